/*
 * Dagger members injector for CheckTaskService that stores four providers. On injectMembers it
 * writes PostMessage, PrefsFactory, FileManager and AlertPresenter into the service's
 * package-visible @Inject fields. It sits in the same package so it can reach those fields
 * directly, and create is the static way to build one.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.presentation.presenter.AlertPresenter;

public final class CheckTaskService_MembersInjector implements MembersInjector<CheckTaskService> {
  private final Provider<PostMessage> mPostMessageProvider;

  private final Provider<PrefsFactory> mPrefsFactoryProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<AlertPresenter> mAlertPresenterProvider;

  public CheckTaskService_MembersInjector(
      Provider<PostMessage> mPostMessageProvider,
      Provider<PrefsFactory> mPrefsFactoryProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<AlertPresenter> mAlertPresenterProvider) {
    // The non-null checks on the four providers take effect only when assertions are enabled.
    assert mPostMessageProvider != null;
    this.mPostMessageProvider = mPostMessageProvider;
    assert mPrefsFactoryProvider != null;
    this.mPrefsFactoryProvider = mPrefsFactoryProvider;
    assert mFileManagerProvider != null;
    this.mFileManagerProvider = mFileManagerProvider;
    assert mAlertPresenterProvider != null;
    this.mAlertPresenterProvider = mAlertPresenterProvider;
  }

  public static MembersInjector<CheckTaskService> create(
      Provider<PostMessage> mPostMessageProvider,
      Provider<PrefsFactory> mPrefsFactoryProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<AlertPresenter> mAlertPresenterProvider) {
    return new CheckTaskService_MembersInjector(mPostMessageProvider, mPrefsFactoryProvider, mFileManagerProvider, mAlertPresenterProvider);
  }

  @Override
  public void injectMembers(CheckTaskService instance) {
    // Rejecting null up front gives a clear message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether the service gets shared or new objects
    // depends on the providers.
    instance.mPostMessage = mPostMessageProvider.get();
    instance.mPrefsFactory = mPrefsFactoryProvider.get();
    instance.mFileManager = mFileManagerProvider.get();
    instance.mAlertPresenter = mAlertPresenterProvider.get();
  }
}
