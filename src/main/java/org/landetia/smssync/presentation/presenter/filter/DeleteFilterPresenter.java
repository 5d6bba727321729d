/*
 * Deletes one filter for a DeleteFilterView: deleteFilter stores the id on the
 * DeleteFilterUsecase, executes it, and on each emission reports that same id to onDeleted, with
 * progress and errors handled by DefaultSubscriber. setView must come before deleteFilter.
 */
package org.landetia.smssync.presentation.presenter.filter;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.filter.DeleteFilterView;

public class DeleteFilterPresenter extends BasePresenter {

    private final DeleteFilterUsecase mDeleteFilterUsecase;

    private final FilterModelDataMapper mFilterModelDataMapper;

    private DeleteFilterView mView;

    @Inject
    public DeleteFilterPresenter(DeleteFilterUsecase deleteFilterUsecase,
            FilterModelDataMapper filterModelDataMapper) {
        mDeleteFilterUsecase = deleteFilterUsecase;
        mFilterModelDataMapper = filterModelDataMapper;
    }

    public void setView(@NonNull DeleteFilterView view) {
        mView = view;
    }

    public void deleteFilter(Long id) {
        mDeleteFilterUsecase.setFilterId(id);
        // The emitted value is ignored; the lambda captures the argument, so deleteFilter(7) calls
        // onDeleted(7) whatever the use case emits.
        mDeleteFilterUsecase.execute(new DefaultSubscriber<Long>(mView, deleted -> mView.onDeleted(id)));
    }

    @Override
    public void destroy() {
        mDeleteFilterUsecase.unsubscribe();
    }
}
