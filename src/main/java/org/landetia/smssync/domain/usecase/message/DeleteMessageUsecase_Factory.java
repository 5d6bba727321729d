/*
 * Dagger Factory for DeleteMessageUsecase. It holds a provider for each constructor argument plus
 * a members injector. Each get builds a new use case from fresh provider values, so the id set on
 * one instance never carries over to the next. The static create wires the four inputs and adds
 * nothing else.
 */
package org.landetia.smssync.domain.usecase.message;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.MessageRepository;

public final class DeleteMessageUsecase_Factory implements Factory<DeleteMessageUsecase> {
  /**
   * Applies any field or method injection on DeleteMessageUsecase after construction. The three
   * constructor arguments arrive through the providers instead.
   */
  private final MembersInjector<DeleteMessageUsecase> deleteMessageUsecaseMembersInjector;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteMessageUsecase_Factory(
      MembersInjector<DeleteMessageUsecase> deleteMessageUsecaseMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert deleteMessageUsecaseMembersInjector != null;
    this.deleteMessageUsecaseMembersInjector = deleteMessageUsecaseMembersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteMessageUsecase get() {
    // The constructor gets its three dependencies first. The members injector then fills any
    // injected fields on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        deleteMessageUsecaseMembersInjector,
        new DeleteMessageUsecase(
            messageRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Only calls the constructor, so the same assert-only null checks apply.
   */
  public static Factory<DeleteMessageUsecase> create(
      MembersInjector<DeleteMessageUsecase> deleteMessageUsecaseMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteMessageUsecase_Factory(
        deleteMessageUsecaseMembersInjector,
        messageRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
