/*
 * Adds a filter for an AddFilterView: addFilter converts the FilterModel to a FilterEntity, sets
 * it on the AddFilterUsecase, executes it and passes the emitted Long to onAdded. Progress and
 * errors go through DefaultSubscriber; setView must run before addFilter, and destroy unsubscribes
 * the use case.
 */
package org.landetia.smssync.presentation.presenter.filter;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase;
import org.landetia.smssync.presentation.model.FilterModel;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.filter.AddFilterView;

public class AddFilterPresenter extends BasePresenter {

    private final AddFilterUsecase mAddFilterUsecase;

    private final FilterModelDataMapper mFilterModelDataMapper;

    private AddFilterView mView;

    @Inject
    public AddFilterPresenter(AddFilterUsecase addFilterUsecase,
            FilterModelDataMapper filterModelDataMapper) {
        mAddFilterUsecase = addFilterUsecase;
        mFilterModelDataMapper = filterModelDataMapper;
    }

    public void setView(@NonNull AddFilterView view) {
        mView = view;
    }

    public void addFilter(FilterModel filterModel) {
        // The status is translated by enum name, so a null status stays null and an unknown name
        // throws IllegalArgumentException before execute is reached.
        mAddFilterUsecase.setFilterEntity(mFilterModelDataMapper.map(filterModel));
        mAddFilterUsecase.execute(new DefaultSubscriber<Long>(mView, mView::onAdded));
    }

    @Override
    public void destroy() {
        mAddFilterUsecase.unsubscribe();
    }
}
