/*
 * Saves an edited web service from the keyword screen. The model is mapped to a domain entity, set
 * on the update use case and executed, and the resulting Long goes to the view's onUpdated.
 * setView has to be called first, and destroy unsubscribes the update use case.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceKeywordsView;

public class UpdateWebServiceKeywordsPresenter extends BasePresenter {

    private final UpdateWebServiceUsecase mUpdateWebServiceUsecase;

    private final WebServiceModelDataMapper mWebServiceModelDataMapper;

    private UpdateWebServiceKeywordsView mView;

    @Inject
    public UpdateWebServiceKeywordsPresenter(UpdateWebServiceUsecase updateWebServiceUsecase,
            WebServiceModelDataMapper webServiceModelDataMapper) {
        mUpdateWebServiceUsecase = updateWebServiceUsecase;
        mWebServiceModelDataMapper = webServiceModelDataMapper;
    }

    public void setView(@NonNull UpdateWebServiceKeywordsView view) {
        mView = view;
    }

    public void updateWebService(WebServiceModel webServiceModel) {
        // The entity must be set before execute because the use case holds it as state. Each call
        // replaces the entity set by the call before it.
        mUpdateWebServiceUsecase.setWebServiceEntity(
                mWebServiceModelDataMapper.map(webServiceModel));
        mUpdateWebServiceUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onUpdated));
    }

    @Override
    public void destroy() {
        mUpdateWebServiceUsecase.unsubscribe();
    }
}
