/*
 * Shows the white list and black list of phone numbers, then one keyword view for each active
 * custom web service, plus Twitter when logged in. onResume asks ListFilterPresenter for both sets
 * of data, and the presenter calls back showFilters and showCustomWebService. Turning a web
 * service's keyword filter on or off saves through UpdateWebServiceKeywordsPresenter, which calls
 * back onUpdated. Twitter's switch and keywords live in PrefsFactory instead.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.presentation.di.component.FilterComponent;
import org.landetia.smssync.presentation.model.FilterModel;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.view.filter.ListFilterView;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.widget.FilterKeywordsView;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceKeywordsView;

/**
 * The white and black lists and the keywords of each route, with their keyword filters.
 */
public class FilterFragment extends BaseFragment implements ListFilterView,
        UpdateWebServiceKeywordsView {

    @Inject
    ListFilterPresenter mListFilterPresenter;

    @Inject
    UpdateWebServiceKeywordsPresenter mUpdateWebServiceKeywordsPresenter;

    @Inject
    Launcher mLauncher;

    @Inject
    PrefsFactory mPrefsFactory;

    @Inject
    TwitterClient mTwitterClient;

    /**
     * Holds the per-route keyword views; showCustomWebService rebuilds it.
     */
    LinearLayout mFilterViewGroup;

    FilterKeywordsView mBlackListFilterKeywordsView;

    FilterKeywordsView mWhiteListFilterKeywordsView;

    public FilterFragment() {
        super(R.layout.fragment_filter, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(FilterComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListFilterPresenter.setView(this);
        mUpdateWebServiceKeywordsPresenter.setView(this);
        mWhiteListFilterKeywordsView.setTitle(getString(R.string.white_list));
        mBlackListFilterKeywordsView.setTitle(getString(R.string.black_list));
        // Both lists are edited on the same phone number screen.
        mWhiteListFilterKeywordsView.setOnEditListener(v -> mLauncher.launchAddPhoneNumbers());
        mBlackListFilterKeywordsView.setOnEditListener(v -> mLauncher.launchAddPhoneNumbers());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made on the launched screens show when the user
        // returns.
        mListFilterPresenter.loadFilters();
        mListFilterPresenter.loadActiveWebServices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListFilterPresenter.destroy();
        mUpdateWebServiceKeywordsPresenter.destroy();
    }

    @Override
    public void showFilters(List<FilterModel> filterModels) {
        List<String> whiteList = new ArrayList<>();
        List<String> blackList = new ArrayList<>();
        // Any status other than WHITELIST goes to the black list. For example, filters (A,
        // WHITELIST) and (B, another status) give whiteList [A] and blackList [B].
        for (FilterModel filter : filterModels) {
            (filter.status == FilterModel.Status.WHITELIST ? whiteList : blackList)
                    .add(filter.phoneNumber);
        }
        mWhiteListFilterKeywordsView.setKeywords(whiteList);
        mBlackListFilterKeywordsView.setKeywords(blackList);
    }

    @Override
    public void showCustomWebService(List<WebServiceModel> webServiceModels) {
        // Cleared first so that each reload does not add a second copy of every route.
        mFilterViewGroup.removeAllViews();
        for (WebServiceModel webService : webServiceModels) {
            FilterKeywordsView keywordsView = addKeywordsView(webService.title,
                    webService.keywords);
            // Each lambda captures its own webService from this loop iteration.
            keywordsView.setOnEditListener(v -> mLauncher.launchAddKeywords(webService));
            keywordsView.setFilterSwitch(
                    webService.keywordStatus == WebServiceModel.KeywordStatus.ENABLED,
                    (button, checked) -> {
                        // Changes the listed model in place and then saves the whole model.
                        webService.keywordStatus = checked ? WebServiceModel.KeywordStatus.ENABLED
                                : WebServiceModel.KeywordStatus.DISABLED;
                        mUpdateWebServiceKeywordsPresenter.updateWebService(webService);
                    });
        }
        // Twitter is added after the web services, and only while logged in.
        if (mTwitterClient.isLoggedIn()) {
            FilterKeywordsView twitter = addKeywordsView(getString(R.string.twitter),
                    mPrefsFactory.twitterKeywords().get());
            twitter.setOnEditListener(v -> mLauncher.launchAddTwitterKeywords());
            // Writes the preference directly, so no presenter runs and no "saved" toast appears.
            twitter.setFilterSwitch(mPrefsFactory.enableTwitterKeywordFilter().get(),
                    (button, checked) -> mPrefsFactory.enableTwitterKeywordFilter().set(checked));
        }
    }

    private FilterKeywordsView addKeywordsView(String title, String keywords) {
        FilterKeywordsView keywordsView = new FilterKeywordsView(getContext(), null);
        keywordsView.setTitle(title);
        // The keywords are kept as one string and split for display by KeywordView.split.
        keywordsView.setKeywords(KeywordView.split(keywords));
        mFilterViewGroup.addView(keywordsView);
        return keywordsView;
    }

    @Override
    public void onUpdated(Long id) {
        showToast(R.string.saved);
    }
}
