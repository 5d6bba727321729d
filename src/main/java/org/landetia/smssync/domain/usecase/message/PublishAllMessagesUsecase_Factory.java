/*
 * Creates PublishAllMessagesUsecase objects for Dagger. It stores a members injector and providers
 * for the repository, thread executor and post-execution thread, and on each get() feeds the three
 * provided values into the constructor, then injects members into the result. Because the
 * providers are asked on every call, they alone decide whether those dependencies are shared.
 */
package org.landetia.smssync.domain.usecase.message;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.MessageRepository;

public final class PublishAllMessagesUsecase_Factory implements Factory<PublishAllMessagesUsecase> {
  /**
   * Used only after construction in get(), so injected fields are filled on the finished use case
   * and cannot affect its constructor.
   */
  private final MembersInjector<PublishAllMessagesUsecase> publishAllMessagesUsecaseMembersInjector;

  /**
   * Queried first within get(), ahead of the executor providers, because constructor arguments are
   * evaluated left to right.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PublishAllMessagesUsecase_Factory(
      MembersInjector<PublishAllMessagesUsecase> publishAllMessagesUsecaseMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert publishAllMessagesUsecaseMembersInjector != null;
    this.publishAllMessagesUsecaseMembersInjector = publishAllMessagesUsecaseMembersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is cached; every call returns a new PublishAllMessagesUsecase built from the
   * providers' current results.
   */
  @Override
  public PublishAllMessagesUsecase get() {
    // The constructor gets its three dependencies first. The members injector then fills any
    // injected fields on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        publishAllMessagesUsecaseMembersInjector,
        new PublishAllMessagesUsecase(
            messageRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static shortcut that passes its four arguments straight to the constructor and returns the
   * object typed as Factory<PublishAllMessagesUsecase>.
   */
  public static Factory<PublishAllMessagesUsecase> create(
      MembersInjector<PublishAllMessagesUsecase> publishAllMessagesUsecaseMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PublishAllMessagesUsecase_Factory(
        publishAllMessagesUsecaseMembersInjector,
        messageRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
