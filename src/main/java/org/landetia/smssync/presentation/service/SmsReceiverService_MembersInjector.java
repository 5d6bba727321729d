/*
 * Sets the three injected fields of an SmsReceiverService from providers supplied when the
 * injector is built, through either the constructor or the static create factory. Each
 * injectMembers call asks every provider for a value, so what the service receives depends on how
 * each provider is scoped.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;

public final class SmsReceiverService_MembersInjector implements MembersInjector<SmsReceiverService> {
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<PostMessage> mPostMessageProvider;

  private final Provider<TweetMessage> mTweetMessageProvider;

  public SmsReceiverService_MembersInjector(
      Provider<FileManager> mFileManagerProvider,
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert mFileManagerProvider != null;
    this.mFileManagerProvider = mFileManagerProvider;
    assert mPostMessageProvider != null;
    this.mPostMessageProvider = mPostMessageProvider;
    assert mTweetMessageProvider != null;
    this.mTweetMessageProvider = mTweetMessageProvider;
  }

  public static MembersInjector<SmsReceiverService> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider) {
    return new SmsReceiverService_MembersInjector(mFileManagerProvider, mPostMessageProvider, mTweetMessageProvider);
  }

  @Override
  public void injectMembers(SmsReceiverService instance) {
    // A null service is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFileManager = mFileManagerProvider.get();
    instance.mPostMessage = mPostMessageProvider.get();
    instance.mTweetMessage = mTweetMessageProvider.get();
  }
}
