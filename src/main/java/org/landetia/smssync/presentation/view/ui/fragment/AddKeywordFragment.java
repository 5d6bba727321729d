/*
 * Edits one web service's keywords, which are read from and written back to the model from the
 * arguments as one comma-joined string. Adding or removing rebuilds the list from the current
 * string and saves the new string through the update presenter. The presenter's onUpdated callback
 * then redraws the items. getTitle, getKeywords, saveKeywords, inject and destroyPresenter are
 * protected, so a subclass can change where the title and keywords come from and where they go.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.validator.RequiredValidator;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceKeywordsView;

/**
 * Edits the keywords of one web service.
 */
public class AddKeywordFragment extends BaseFragment implements UpdateWebServiceKeywordsView {

    private static final String ARG_WEB_SERVICE = "web_service";

    @Inject
    UpdateWebServiceKeywordsPresenter mUpdateWebServiceKeywordsPresenter;

    AppCompatTextView mWebServiceTitleTextView;

    KeywordView mKeywordsView;

    private WebServiceModel mWebService;

    public AddKeywordFragment() {
        super(R.layout.fragment_add_keyword, 0);
    }

    public static AddKeywordFragment newInstance(WebServiceModel webServiceModel) {
        AddKeywordFragment fragment = new AddKeywordFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_WEB_SERVICE, webServiceModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    protected void inject() {
        getComponent(WebServiceComponent.class).inject(this);
        // The model comes back from the arguments bundle, so it survives the fragment being
        // recreated.
        mWebService = (WebServiceModel) getArguments().getSerializable(ARG_WEB_SERVICE);
        mUpdateWebServiceKeywordsPresenter.setView(this);
    }

    protected String getTitle() {
        return mWebService.title;
    }

    protected String getKeywords() {
        return mWebService.keywords;
    }

    protected void saveKeywords(String keywords) {
        // The model is changed in place before the update, so later reads of getKeywords see the
        // new value whatever the presenter does.
        mWebService.keywords = keywords;
        mUpdateWebServiceKeywordsPresenter.updateWebService(mWebService);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebServiceTitleTextView.setText(getTitle());
        mKeywordsView.setHint(R.string.keyword);
        // Items are added with the keyword as their key, so the remove callback gets the keyword
        // text. List.remove drops only the first equal entry, so if a keyword appears twice, one
        // copy stays.
        mKeywordsView.setOnRemoveListener(keyword -> {
            List<String> keywords = KeywordView.split(getKeywords());
            keywords.remove(keyword);
            saveKeywords(TextUtils.join(",", keywords));
        });
        showKeywords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyPresenter();
    }

    protected void destroyPresenter() {
        mUpdateWebServiceKeywordsPresenter.destroy();
    }

    void onAddKeywordClicked() {
        String keyword = mKeywordsView.getInput();
        // The validator trims only for the check, and the keyword is stored as typed. Empty or
        // blank input is refused with a toast.
        if (!new RequiredValidator().isValid(keyword)) {
            showToast(R.string.empty_keyword);
            return;
        }
        List<String> keywords = KeywordView.split(getKeywords());
        keywords.add(keyword);
        mKeywordsView.clearInput();
        // For example, keywords [rain] plus the input flood are saved as "rain,flood".
        saveKeywords(TextUtils.join(",", keywords));
    }

    protected void showKeywords() {
        // Clears first, so a redraw never stacks items on top of the old ones.
        mKeywordsView.clearItems();
        for (String keyword : KeywordView.split(getKeywords())) {
            mKeywordsView.addItem(keyword, keyword);
        }
    }

    @Override
    public void onUpdated(Long id) {
        showKeywords();
    }
}
