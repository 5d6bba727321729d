/*
 * Adds a log entry: addLog wraps the text in a LogEntity, hands it to the AddLogUsecase and
 * executes it, and the Long it emits goes to the view's onAdded. setView must run before addLog,
 * and destroy unsubscribes the use case.
 */
package org.landetia.smssync.presentation.presenter;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.domain.usecase.log.AddLogUsecase;
import org.landetia.smssync.presentation.view.log.AddLogView;

public class AddLogPresenter extends BasePresenter {

    private final AddLogUsecase mAddLogUsecase;

    private AddLogView mView;

    @Inject
    public AddLogPresenter(AddLogUsecase addLogUsecase) {
        mAddLogUsecase = addLogUsecase;
    }

    public void setView(@NonNull AddLogView view) {
        mView = view;
    }

    public void addLog(String message) {
        LogEntity logEntity = new LogEntity();
        logEntity.message = message;
        mAddLogUsecase.setLogEntity(logEntity);
        // mView::onAdded is evaluated here, so a null mView throws NullPointerException before the
        // use case runs.
        mAddLogUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onAdded));
    }

    @Override
    public void destroy() {
        mAddLogUsecase.unsubscribe();
    }
}
