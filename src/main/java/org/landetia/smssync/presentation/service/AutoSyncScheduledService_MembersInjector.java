/*
 * Dagger members injector that sets AutoSyncScheduledService's two @Inject fields from stored
 * providers. It is needed because Android creates the service itself, not through a constructor
 * that Dagger calls.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;

public final class AutoSyncScheduledService_MembersInjector implements MembersInjector<AutoSyncScheduledService> {
  private final Provider<PostMessage> mPostMessageProvider;

  private final Provider<TweetMessage> mTweetMessageProvider;

  public AutoSyncScheduledService_MembersInjector(
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider) {
    // These provider checks run only when Java assertions are enabled.
    assert mPostMessageProvider != null;
    this.mPostMessageProvider = mPostMessageProvider;
    assert mTweetMessageProvider != null;
    this.mTweetMessageProvider = mTweetMessageProvider;
  }

  public static MembersInjector<AutoSyncScheduledService> create(
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider) {
    return new AutoSyncScheduledService_MembersInjector(mPostMessageProvider, mTweetMessageProvider);
  }

  @Override
  public void injectMembers(AutoSyncScheduledService instance) {
    // A null instance fails at once with an explicit message, rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again. Whether the service gets shared or new objects is
    // up to the providers.
    instance.mPostMessage = mPostMessageProvider.get();
    instance.mTweetMessage = mTweetMessageProvider.get();
  }
}
