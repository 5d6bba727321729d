/*
 * Makes DeleteLogUsecase instances for Dagger. It asks its providers for a log repository, a
 * thread executor and a post-execution thread, passes them to the use case constructor, and then
 * runs the members injector on the fresh object. The static create method builds the factory
 * itself, and every get() call produces a newly constructed use case.
 */
package org.landetia.smssync.domain.usecase.log;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.LogRepository;

public final class DeleteLogUsecase_Factory implements Factory<DeleteLogUsecase> {
  private final MembersInjector<DeleteLogUsecase> deleteLogUsecaseMembersInjector;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteLogUsecase_Factory(
      MembersInjector<DeleteLogUsecase> deleteLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions off, these lines skip the null check, and a null argument is only detected
    // as a NullPointerException on the first get().
    assert deleteLogUsecaseMembersInjector != null;
    this.deleteLogUsecaseMembersInjector = deleteLogUsecaseMembersInjector;
    assert logRepositoryProvider != null;
    this.logRepositoryProvider = logRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteLogUsecase get() {
    // The object is built first and injected second, so fields set by the injector are unset in
    // the constructor. Whether instances share a repository or executor depends entirely on the
    // providers.
    return MembersInjectors.injectMembers(
        deleteLogUsecaseMembersInjector,
        new DeleteLogUsecase(
            logRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<DeleteLogUsecase> create(
      MembersInjector<DeleteLogUsecase> deleteLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps its arguments in a new factory.
    return new DeleteLogUsecase_Factory(
        deleteLogUsecaseMembersInjector,
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
