/*
 * Drives the web service edit screen with two operations on a mapped model: saving it through the
 * update use case and probing it through the test use case. Both map the WebServiceModel to a
 * domain entity, set it on their use case and execute with a DefaultSubscriber that reports to the
 * same view. Saving calls onUpdated with a Long, and testing calls webServiceTested with a
 * Boolean. The view must be set first, and destroy unsubscribes both use cases.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceView;

public class UpdateWebServicePresenter extends BasePresenter {

    private final UpdateWebServiceUsecase mUpdateWebServiceUsecase;

    private final WebServiceModelDataMapper mWebServiceModelDataMapper;

    private final TestWebServiceUsecase mTestWebServiceUsecase;

    private UpdateWebServiceView mView;

    @Inject
    public UpdateWebServicePresenter(UpdateWebServiceUsecase updateWebServiceUsecase,
            WebServiceModelDataMapper webServiceModelDataMapper,
            TestWebServiceUsecase testWebServiceUsecase) {
        mUpdateWebServiceUsecase = updateWebServiceUsecase;
        mWebServiceModelDataMapper = webServiceModelDataMapper;
        mTestWebServiceUsecase = testWebServiceUsecase;
    }

    public void setView(@NonNull UpdateWebServiceView view) {
        mView = view;
    }

    public void updateWebService(WebServiceModel webServiceModel) {
        mUpdateWebServiceUsecase.setWebServiceEntity(
                mWebServiceModelDataMapper.map(webServiceModel));
        mUpdateWebServiceUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onUpdated));
    }

    public void testWebService(WebServiceModel webServiceModel) {
        // The test path never calls the update use case, so a model can be tested without being
        // saved.
        mTestWebServiceUsecase.setWebServiceEntity(mWebServiceModelDataMapper.map(webServiceModel));
        mTestWebServiceUsecase.execute(new DefaultSubscriber<Boolean>(mView,
                mView::webServiceTested));
    }

    @Override
    public void destroy() {
        mUpdateWebServiceUsecase.unsubscribe();
        // Both use cases are unsubscribed because either one may still be running when the
        // presenter is destroyed.
        mTestWebServiceUsecase.unsubscribe();
    }
}
