/*
 * Manages phone number filters with two input-and-list widgets, one for the white list and one for
 * the black list, driven by three presenters for listing, adding and deleting. Every add or delete
 * is followed by a reload of all filters, and showFilters rebuilds both lists from that result.
 * Each widget's remove action deletes the filter by its id.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.FilterComponent;
import org.landetia.smssync.presentation.model.FilterModel;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.filter.AddFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.DeleteFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;
import org.landetia.smssync.presentation.validator.RequiredValidator;
import org.landetia.smssync.presentation.view.filter.AddFilterView;
import org.landetia.smssync.presentation.view.filter.DeleteFilterView;
import org.landetia.smssync.presentation.view.filter.ListFilterView;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;

/**
 * Adds and removes the numbers of the white and black lists.
 */
public class AddPhoneNumberFilterFragment extends BaseFragment implements ListFilterView,
        AddFilterView, DeleteFilterView {

    @Inject
    ListFilterPresenter mListFilterPresenter;

    @Inject
    DeleteFilterPresenter mDeleteFilterPresenter;

    @Inject
    AddFilterPresenter mAddFilterPresenter;

    KeywordView mWhiteListKeywordView;

    KeywordView mBlackListKeywordView;

    public AddPhoneNumberFilterFragment() {
        super(R.layout.fragment_add_phone_number, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate, but the presenters get their view only in onViewCreated, once the
        // widgets exist.
        getComponent(FilterComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListFilterPresenter.setView(this);
        mDeleteFilterPresenter.setView(this);
        mAddFilterPresenter.setView(this);
        for (KeywordView keywordView : new KeywordView[]{mWhiteListKeywordView,
                mBlackListKeywordView}) {
            keywordView.setHint(R.string.phone_number);
            // Items are added with the filter id as their key, so the remove callback receives
            // that id and casts it to Long.
            keywordView.setOnRemoveListener(id -> mDeleteFilterPresenter.deleteFilter((Long) id));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the lists pick up changes made while the screen was away.
        mListFilterPresenter.loadFilters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListFilterPresenter.destroy();
        mDeleteFilterPresenter.destroy();
        mAddFilterPresenter.destroy();
    }

    void onWhiteListClicked() {
        addFilter(mWhiteListKeywordView, FilterModel.Status.WHITELIST);
    }

    void onBlackListClicked() {
        addFilter(mBlackListKeywordView, FilterModel.Status.BLACKLIST);
    }

    /**
     * Shared by both buttons; the status decides which list the new number joins.
     */
    private void addFilter(KeywordView keywordView, FilterModel.Status status) {
        // Blank or empty input is refused with a toast, and the input is kept.
        if (!new RequiredValidator().isValid(keywordView.getInput())) {
            showToast(R.string.empty_phone_number);
            return;
        }
        FilterModel filter = new FilterModel();
        filter.phoneNumber = keywordView.getInput();
        filter.status = status;
        // Cleared before the presenter call; the new number appears only after onAdded reloads the
        // list.
        keywordView.clearInput();
        mAddFilterPresenter.addFilter(filter);
    }

    @Override
    public void showFilters(List<FilterModel> filterModels) {
        // Both lists are cleared, so the reload replaces them instead of adding to them.
        mWhiteListKeywordView.clearItems();
        mBlackListKeywordView.clearItems();
        // Any status other than WHITELIST lands in the black list.
        for (FilterModel filter : filterModels) {
            (filter.status == FilterModel.Status.WHITELIST ? mWhiteListKeywordView
                    : mBlackListKeywordView).addItem(filter.phoneNumber, filter._id);
        }
    }

    @Override
    public void showCustomWebService(List<WebServiceModel> webServiceModels) {
        // Only the numbers are edited here
    }

    @Override
    public void onAdded(Long id) {
        // Adding and deleting both reload the full list instead of editing it in place.
        mListFilterPresenter.loadFilters();
    }

    @Override
    public void onDeleted(Long id) {
        mListFilterPresenter.loadFilters();
    }
}
