/*
 * Runs the use case injected under the name deleteLog for a DeleteLogView: deleteLog executes it
 * with no argument and passes the emitted Long to onDeleted, with progress and errors handled by
 * DefaultSubscriber. setView must come first, and destroy unsubscribes the use case.
 */
package org.landetia.smssync.presentation.presenter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;
import javax.inject.Named;

import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper;
import org.landetia.smssync.presentation.view.log.DeleteLogView;

public class DeleteLogPresenter extends BasePresenter {

    private final Usecase mDeleteLogUsecase;

    private final LogModelDataMapper mLogModelDataMapper;

    private DeleteLogView mView;

    @Inject
    public DeleteLogPresenter(@Named("deleteLog") Usecase deleteLogUsecase,
            LogModelDataMapper logModelDataMapper) {
        mDeleteLogUsecase = deleteLogUsecase;
        mLogModelDataMapper = logModelDataMapper;
    }

    public void setView(@NonNull DeleteLogView view) {
        mView = view;
    }

    public void deleteLog() {
        // Evaluating mView::onDeleted throws NullPointerException here if setView was never
        // called.
        mDeleteLogUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onDeleted));
    }

    @Override
    public void destroy() {
        mDeleteLogUsecase.unsubscribe();
    }
}
