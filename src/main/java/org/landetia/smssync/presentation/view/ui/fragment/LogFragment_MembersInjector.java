/*
 * Supplies a LogFragment with its two log presenters, a PrefsFactory and a FileManager, each taken
 * from a Dagger provider. The providers are captured once when the injector is made. injectMembers
 * reads all four in order on every call, so one injector can fill many fragments. The static
 * helpers assign a single field from a provider the caller supplies.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.presentation.presenter.DeleteLogPresenter;
import org.landetia.smssync.presentation.presenter.ListLogPresenter;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {

    private final Provider<ListLogPresenter> mListLogPresenterProvider;

    private final Provider<DeleteLogPresenter> mDeleteLogPresenterProvider;

    private final Provider<PrefsFactory> mPrefsFactoryProvider;
    private final Provider<FileManager> mFileManagerProvider;

    public LogFragment_MembersInjector(
            Provider<ListLogPresenter> mListLogPresenterProvider,
            Provider<DeleteLogPresenter> mDeleteLogPresenterProvider,
            Provider<PrefsFactory> mPrefsFactoryProvider,
            Provider<FileManager> mFileManagerProvider) {
        // These checks are skipped when assertions are disabled, and a null provider then surfaces
        // only as a NullPointerException when injectMembers first calls get on it.
        assert mListLogPresenterProvider != null;
        this.mListLogPresenterProvider = mListLogPresenterProvider;
        assert mDeleteLogPresenterProvider != null;
        this.mDeleteLogPresenterProvider = mDeleteLogPresenterProvider;
        assert mPrefsFactoryProvider != null;
        this.mPrefsFactoryProvider = mPrefsFactoryProvider;
        assert mFileManagerProvider != null;
        this.mFileManagerProvider = mFileManagerProvider;
    }

    public static MembersInjector<LogFragment> create(
            Provider<ListLogPresenter> mListLogPresenterProvider,
            Provider<DeleteLogPresenter> mDeleteLogPresenterProvider,
            Provider<PrefsFactory> mPrefsFactoryProvider,
            Provider<FileManager> mFileManagerProvider) {
        return new LogFragment_MembersInjector(mListLogPresenterProvider, mDeleteLogPresenterProvider,
                mPrefsFactoryProvider, mFileManagerProvider);
    }

    @Override
    public void injectMembers(LogFragment instance) {
        // The null instance is rejected, with a message, before any of the four providers is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four provider calls run in sequence. An exception from the third, for example,
        // leaves mListLogPresenter and mDeleteLogPresenter already assigned and mFileManager
        // unchanged.
        instance.mListLogPresenter = mListLogPresenterProvider.get();
        instance.mDeleteLogPresenter = mDeleteLogPresenterProvider.get();
        instance.mPrefsFactory = mPrefsFactoryProvider.get();
        instance.mFileManager = mFileManagerProvider.get();
    }

    /**
     * Per-field helper with no null check on instance; it calls get on the provider argument, not
     * on any field of this class.
     */
    public static void injectMListLogPresenter(LogFragment instance,
            Provider<ListLogPresenter> mListLogPresenterProvider) {
        instance.mListLogPresenter = mListLogPresenterProvider.get();
    }

    public static void injectMDeleteLogPresenter(LogFragment instance,
            Provider<DeleteLogPresenter> mDeleteLogPresenterProvider) {
        instance.mDeleteLogPresenter = mDeleteLogPresenterProvider.get();
    }

    public static void injectMPrefsFactory(LogFragment instance,
            Provider<PrefsFactory> mPrefsFactoryProvider) {
        instance.mPrefsFactory = mPrefsFactoryProvider.get();
    }

    public static void injectMFileManager(LogFragment instance,
            Provider<FileManager> mFileManagerProvider) {
        instance.mFileManager = mFileManagerProvider.get();
    }
}
