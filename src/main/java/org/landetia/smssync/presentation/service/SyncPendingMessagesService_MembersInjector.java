/*
 * Fills the five dependency fields of a SyncPendingMessagesService from Dagger providers that are
 * handed in once and kept for the injector's life. The constructor, or create, stores the
 * providers. injectMembers then checks the target, calls get on each provider and assigns the
 * result, in the order file manager, post message, tweet message, repository, mapper. The static
 * inject methods each set one field from a provider the caller passes in, and need no injector
 * instance.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.mapper.MessageDataMapper;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.domain.repository.MessageRepository;

public final class SyncPendingMessagesService_MembersInjector
    implements MembersInjector<SyncPendingMessagesService> {
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<PostMessage> mPostMessageProvider;

  private final Provider<TweetMessage> mTweetMessageProvider;

  private final Provider<MessageRepository> mMessageRepositoryProvider;

  private final Provider<MessageDataMapper> mMessageDataMapperProvider;

  public SyncPendingMessagesService_MembersInjector(
      Provider<FileManager> mFileManagerProvider,
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<MessageDataMapper> mMessageDataMapperProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later as a NullPointerException at its get call in injectMembers.
    assert mFileManagerProvider != null;
    this.mFileManagerProvider = mFileManagerProvider;
    assert mPostMessageProvider != null;
    this.mPostMessageProvider = mPostMessageProvider;
    assert mTweetMessageProvider != null;
    this.mTweetMessageProvider = mTweetMessageProvider;
    assert mMessageRepositoryProvider != null;
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
    assert mMessageDataMapperProvider != null;
    this.mMessageDataMapperProvider = mMessageDataMapperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<SyncPendingMessagesService> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<PostMessage> mPostMessageProvider,
      Provider<TweetMessage> mTweetMessageProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<MessageDataMapper> mMessageDataMapperProvider) {
    return new SyncPendingMessagesService_MembersInjector(mFileManagerProvider, mPostMessageProvider, mTweetMessageProvider, mMessageRepositoryProvider, mMessageDataMapperProvider);
  }

  @Override
  public void injectMembers(SyncPendingMessagesService instance) {
    // Checked before any provider is called, so a null target triggers no get calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so injecting twice asks each provider again; whether the
    // same object comes back depends on the provider.
    instance.mFileManager = mFileManagerProvider.get();
    instance.mPostMessage = mPostMessageProvider.get();
    instance.mTweetMessage = mTweetMessageProvider.get();
    instance.mMessageRepository = mMessageRepositoryProvider.get();
    instance.mMessageDataMapper = mMessageDataMapperProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check: with a null instance, get still runs first and
   * the field write then throws NullPointerException.
   */
  public static void injectMFileManager(SyncPendingMessagesService instance,
      Provider<FileManager> mFileManagerProvider) {
    instance.mFileManager = mFileManagerProvider.get();
  }

  public static void injectMPostMessage(SyncPendingMessagesService instance,
      Provider<PostMessage> mPostMessageProvider) {
    instance.mPostMessage = mPostMessageProvider.get();
  }

  public static void injectMTweetMessage(SyncPendingMessagesService instance,
      Provider<TweetMessage> mTweetMessageProvider) {
    instance.mTweetMessage = mTweetMessageProvider.get();
  }

  public static void injectMMessageRepository(SyncPendingMessagesService instance,
      Provider<MessageRepository> mMessageRepositoryProvider) {
    instance.mMessageRepository = mMessageRepositoryProvider.get();
  }

  public static void injectMMessageDataMapper(SyncPendingMessagesService instance,
      Provider<MessageDataMapper> mMessageDataMapperProvider) {
    instance.mMessageDataMapper = mMessageDataMapperProvider.get();
  }
}
