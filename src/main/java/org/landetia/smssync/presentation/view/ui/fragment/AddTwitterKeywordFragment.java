/*
 * Lets the user edit the Twitter keyword filter, reading and writing the keywords directly in the
 * shared preference store instead of through a presenter. The store comes from the hosting
 * activity in inject, and saving writes the string and then redraws the keywords.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity;

/**
 * Edits the keywords a message must hold to be tweeted.
 */
public class AddTwitterKeywordFragment extends AddKeywordFragment {

    private PrefsFactory mPrefsFactory;

    @Override
    protected void inject() {
        // The cast throws if any other activity hosts this fragment.
        mPrefsFactory = ((AddTwitterKeywordsActivity) getActivity()).getPrefsFactory();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.twitter);
    }

    @Override
    protected String getKeywords() {
        return mPrefsFactory.twitterKeywords().get();
    }

    @Override
    protected void saveKeywords(String keywords) {
        mPrefsFactory.twitterKeywords().set(keywords);
        showKeywords();
    }

    @Override
    protected void destroyPresenter() {
        // Kept in the settings, without a presenter
    }
}
