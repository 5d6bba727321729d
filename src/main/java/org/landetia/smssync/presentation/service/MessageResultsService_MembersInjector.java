/*
 * Dagger members injector that fills MessageResultsService's ProcessMessageResult and FileManager
 * fields from two stored providers, which create wraps in a new injector. The service has no
 * injectable constructor, so this is how its fields get set.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.ProcessMessageResult;

public final class MessageResultsService_MembersInjector implements MembersInjector<MessageResultsService> {
  private final Provider<ProcessMessageResult> mProcessMessageResultProvider;

  private final Provider<FileManager> mFileManagerProvider;

  public MessageResultsService_MembersInjector(
      Provider<ProcessMessageResult> mProcessMessageResultProvider,
      Provider<FileManager> mFileManagerProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert mProcessMessageResultProvider != null;
    this.mProcessMessageResultProvider = mProcessMessageResultProvider;
    assert mFileManagerProvider != null;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  public static MembersInjector<MessageResultsService> create(
      Provider<ProcessMessageResult> mProcessMessageResultProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new MessageResultsService_MembersInjector(mProcessMessageResultProvider, mFileManagerProvider);
  }

  @Override
  public void injectMembers(MessageResultsService instance) {
    // A null service gets a clear NullPointerException instead of failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProcessMessageResult = mProcessMessageResultProvider.get();
    instance.mFileManager = mFileManagerProvider.get();
  }
}
