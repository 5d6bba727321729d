/*
 * Deletes one stored web service by id and tells the attached view which id went away. setView
 * must run before deleteWebService because the success callback reads mView, and destroy
 * unsubscribes the use case.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.webservice.DeleteWebServiceView;

public class DeleteWebServicePresenter extends BasePresenter {

    private final DeleteWebServiceUsecase mDeleteWebServiceUsecase;

    private DeleteWebServiceView mView;

    @Inject
    public DeleteWebServicePresenter(DeleteWebServiceUsecase deleteWebServiceUsecase) {
        mDeleteWebServiceUsecase = deleteWebServiceUsecase;
    }

    public void setView(@NonNull DeleteWebServiceView view) {
        mView = view;
    }

    public void deleteWebService(Long id) {
        // The id is stored on the use case before execute, so each call replaces the id set by the
        // one before. The callback reports the requested id, not the Long the use case emits.
        mDeleteWebServiceUsecase.setWebServiceId(id);
        mDeleteWebServiceUsecase.execute(new DefaultSubscriber<Long>(mView,
                deleted -> mView.onWebServiceDeleted(id)));
    }

    @Override
    public void destroy() {
        mDeleteWebServiceUsecase.unsubscribe();
    }
}
