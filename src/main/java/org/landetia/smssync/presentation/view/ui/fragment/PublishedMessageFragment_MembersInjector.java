/*
 * Gives a PublishedMessageFragment its list and delete presenters from two Dagger providers. The
 * providers are fixed at construction, and injectMembers reads both in order on each call. The two
 * static helpers set either field alone from a provider the caller passes in.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListPublishedMessagePresenter;

public final class PublishedMessageFragment_MembersInjector implements
        MembersInjector<PublishedMessageFragment> {
    private final Provider<ListPublishedMessagePresenter> mListMessagePresenterProvider;

    private final Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider;

    public PublishedMessageFragment_MembersInjector(
            Provider<ListPublishedMessagePresenter> mListMessagePresenterProvider,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
        // The asserts act only with assertions enabled. Otherwise a null provider is accepted and
        // fails later at its first get inside injectMembers.
        assert mListMessagePresenterProvider != null;
        this.mListMessagePresenterProvider = mListMessagePresenterProvider;
        assert mDeleteMessagePresenterProvider != null;
        this.mDeleteMessagePresenterProvider = mDeleteMessagePresenterProvider;
    }

    public static MembersInjector<PublishedMessageFragment> create(
            Provider<ListPublishedMessagePresenter> mListMessagePresenterProvider,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
        return new PublishedMessageFragment_MembersInjector(mListMessagePresenterProvider,
                mDeleteMessagePresenterProvider);
    }

    @Override
    public void injectMembers(PublishedMessageFragment instance) {
        // Rejects a null fragment before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignments run in order, so if the list provider throws, mDeleteMessagePresenter is
        // left untouched.
        instance.mListMessagePresenter = mListMessagePresenterProvider.get();
        instance.mDeleteMessagePresenter = mDeleteMessagePresenterProvider.get();
    }

    public static void injectMListMessagePresenter(PublishedMessageFragment instance,
            Provider<ListPublishedMessagePresenter> mListMessagePresenterProvider) {
        instance.mListMessagePresenter = mListMessagePresenterProvider.get();
    }

    /**
     * There is no null check on instance here; a null fragment fails at the field write, after get
     * has run.
     */
    public static void injectMDeleteMessagePresenter(PublishedMessageFragment instance,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
        instance.mDeleteMessagePresenter = mDeleteMessagePresenterProvider.get();
    }
}
