/*
 * Fills the five injectable fields of a ListWebServiceFragment from Dagger providers: three
 * web-service presenters, a PrefsFactory and a Launcher. A caller builds one injector through
 * create or the constructor, which holds the providers. The caller then calls injectMembers on
 * each fragment, which pulls one value from each provider in a fixed order and writes it straight
 * into the fragment's fields. The static inject methods set one field at a time from a provider
 * passed in, and need no injector instance.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.presenter.webservice.DeleteWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.ListWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

public final class ListWebServiceFragment_MembersInjector implements
        MembersInjector<ListWebServiceFragment> {
    /**
     * Each provider is stored once and asked again on every injectMembers call, so whether
     * fragments get the same or fresh objects depends only on how the provider was bound.
     */
    private final Provider<ListWebServicePresenter> mListWebServicePresenterProvider;

    private final Provider<DeleteWebServicePresenter> mDeleteWebServicePresenterProvider;

    private final Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider;

    private final Provider<PrefsFactory> mPrefsProvider;

    private final Provider<Launcher> mLauncherProvider;

    public ListWebServiceFragment_MembersInjector(
            Provider<ListWebServicePresenter> mListWebServicePresenterProvider,
            Provider<DeleteWebServicePresenter> mDeleteWebServicePresenterProvider,
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider,
            Provider<PrefsFactory> mPrefsProvider,
            Provider<Launcher> mLauncherProvider) {
        // The asserts run only when the runtime enables assertions. With them off, a null provider
        // is stored and fails later with a NullPointerException at its first get call in
        // injectMembers.
        assert mListWebServicePresenterProvider != null;
        this.mListWebServicePresenterProvider = mListWebServicePresenterProvider;
        assert mDeleteWebServicePresenterProvider != null;
        this.mDeleteWebServicePresenterProvider = mDeleteWebServicePresenterProvider;
        assert mUpdateWebServicePresenterProvider != null;
        this.mUpdateWebServicePresenterProvider = mUpdateWebServicePresenterProvider;
        assert mPrefsProvider != null;
        this.mPrefsProvider = mPrefsProvider;
        assert mLauncherProvider != null;
        this.mLauncherProvider = mLauncherProvider;
    }

    /**
     * Equivalent to calling the constructor; nothing is cached, so each call yields a separate
     * injector over the given providers.
     */
    public static MembersInjector<ListWebServiceFragment> create(
            Provider<ListWebServicePresenter> mListWebServicePresenterProvider,
            Provider<DeleteWebServicePresenter> mDeleteWebServicePresenterProvider,
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider,
            Provider<PrefsFactory> mPrefsProvider,
            Provider<Launcher> mLauncherProvider) {
        return new ListWebServiceFragment_MembersInjector(mListWebServicePresenterProvider,
                mDeleteWebServicePresenterProvider, mUpdateWebServicePresenterProvider,
                mPrefsProvider, mLauncherProvider);
    }

    @Override
    public void injectMembers(ListWebServiceFragment instance) {
        // A null fragment is rejected up front with an explicit message, before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled top to bottom. If, for example, the update presenter provider throws,
        // the list and delete presenters are already assigned, while mPrefs and mLauncher keep
        // their previous values.
        instance.mListWebServicePresenter = mListWebServicePresenterProvider.get();
        instance.mDeleteWebServicePresenter = mDeleteWebServicePresenterProvider.get();
        instance.mUpdateWebServicePresenter = mUpdateWebServicePresenterProvider.get();
        instance.mPrefs = mPrefsProvider.get();
        instance.mLauncher = mLauncherProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field helpers have no null check on instance. A null
     * fragment causes a NullPointerException at the field write, after the provider's get has
     * already run.
     */
    public static void injectMListWebServicePresenter(ListWebServiceFragment instance,
            Provider<ListWebServicePresenter> mListWebServicePresenterProvider) {
        instance.mListWebServicePresenter = mListWebServicePresenterProvider.get();
    }

    public static void injectMDeleteWebServicePresenter(ListWebServiceFragment instance,
            Provider<DeleteWebServicePresenter> mDeleteWebServicePresenterProvider) {
        instance.mDeleteWebServicePresenter = mDeleteWebServicePresenterProvider.get();
    }

    public static void injectMUpdateWebServicePresenter(ListWebServiceFragment instance,
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider) {
        instance.mUpdateWebServicePresenter = mUpdateWebServicePresenterProvider.get();
    }

    public static void injectMPrefs(ListWebServiceFragment instance,
            Provider<PrefsFactory> mPrefsProvider) {
        instance.mPrefs = mPrefsProvider.get();
    }

    public static void injectMLauncher(ListWebServiceFragment instance,
            Provider<Launcher> mLauncherProvider) {
        instance.mLauncher = mLauncherProvider.get();
    }
}
