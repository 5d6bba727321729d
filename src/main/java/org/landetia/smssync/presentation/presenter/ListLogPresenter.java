/*
 * Loads logs for a ListLogView through the use case injected as logList: each emitted list of
 * LogEntity is mapped to LogModel objects and passed to showLogs, with progress and errors routed
 * through DefaultSubscriber. setView must run before loadLogs.
 */
package org.landetia.smssync.presentation.presenter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper;
import org.landetia.smssync.presentation.view.log.ListLogView;

public class ListLogPresenter extends BasePresenter {

    private final Usecase mListLogUsecase;

    private final LogModelDataMapper mLogModelDataMapper;

    private ListLogView mView;

    @Inject
    public ListLogPresenter(@Named("logList") Usecase listLogUsecase,
            LogModelDataMapper logModelDataMapper) {
        mListLogUsecase = listLogUsecase;
        mLogModelDataMapper = logModelDataMapper;
    }

    public void setView(@NonNull ListLogView view) {
        mView = view;
    }

    public void loadLogs() {
        // Mapping happens per emission inside the callback, so the view receives a newly built
        // list of models rather than the entities.
        mListLogUsecase.execute(new DefaultSubscriber<List<LogEntity>>(mView,
                logs -> mView.showLogs(mLogModelDataMapper.map(logs))));
    }

    @Override
    public void destroy() {
        mListLogUsecase.unsubscribe();
    }
}
