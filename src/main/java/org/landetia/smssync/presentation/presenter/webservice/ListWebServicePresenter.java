/*
 * Loads the web services through the list use case, maps the domain entities to presentation
 * models and hands them to the attached view. setView must come before loadWebServices because the
 * callback reads mView when results arrive, and destroy unsubscribes the use case.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.webservice.ListWebServiceView;

public class ListWebServicePresenter extends BasePresenter {

    private final ListWebServiceUsecase mListWebServiceUsecase;

    private final WebServiceModelDataMapper mWebServiceModelDataMapper;

    private ListWebServiceView mView;

    @Inject
    public ListWebServicePresenter(ListWebServiceUsecase listWebServiceUsecase,
            WebServiceModelDataMapper webServiceModelDataMapper) {
        mListWebServiceUsecase = listWebServiceUsecase;
        mWebServiceModelDataMapper = webServiceModelDataMapper;
    }

    public void setView(@NonNull ListWebServiceView view) {
        mView = view;
    }

    public void loadWebServices() {
        // Mapping happens inside the callback, once for each emitted list, so the view only ever
        // receives presentation models. DefaultSubscriber is handed the view as well as the
        // success action.
        mListWebServiceUsecase.execute(new DefaultSubscriber<List<WebServiceEntity>>(mView,
                webServices -> mView.showWebServices(mWebServiceModelDataMapper.map(webServices))));
    }

    @Override
    public void destroy() {
        mListWebServiceUsecase.unsubscribe();
    }
}
