/*
 * Backs a screen that saves a new web service or tries one out. Both paths map the view model to
 * an entity, set it on the matching usecase and run it. Saving reports the Long result to onAdded,
 * and testing reports the Boolean result to webServiceTested. destroy unsubscribes both usecases,
 * since either may have been run.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.webservice.AddWebServiceView;

public class AddWebServicePresenter extends BasePresenter {

    private final AddWebServiceUsecase mAddWebServiceUsecase;

    private final WebServiceModelDataMapper mWebServiceModelDataMapper;

    private final TestWebServiceUsecase mTestWebServiceUsecase;

    private AddWebServiceView mView;

    @Inject
    public AddWebServicePresenter(AddWebServiceUsecase addWebServiceUsecase,
            WebServiceModelDataMapper webServiceModelDataMapper,
            TestWebServiceUsecase testWebServiceUsecase) {
        mAddWebServiceUsecase = addWebServiceUsecase;
        mWebServiceModelDataMapper = webServiceModelDataMapper;
        mTestWebServiceUsecase = testWebServiceUsecase;
    }

    public void setView(@NonNull AddWebServiceView view) {
        mView = view;
    }

    public void addWebService(WebServiceModel webServiceModel) {
        mAddWebServiceUsecase.setWebServiceEntity(mWebServiceModelDataMapper.map(webServiceModel));
        // The method reference fixes mView when it is evaluated, so onAdded goes to the view that
        // was set when addWebService ran.
        mAddWebServiceUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onAdded));
    }

    public void testWebService(WebServiceModel webServiceModel) {
        mTestWebServiceUsecase.setWebServiceEntity(mWebServiceModelDataMapper.map(webServiceModel));
        mTestWebServiceUsecase.execute(new DefaultSubscriber<Boolean>(mView,
                mView::webServiceTested));
    }

    @Override
    public void destroy() {
        // Both usecases are unsubscribed because the screen can run either one or both before it
        // is destroyed.
        mAddWebServiceUsecase.unsubscribe();
        mTestWebServiceUsecase.unsubscribe();
    }
}
