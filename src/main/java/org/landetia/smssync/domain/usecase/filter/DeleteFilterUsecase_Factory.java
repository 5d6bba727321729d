/*
 * Produces DeleteFilterUsecase instances for Dagger. It pulls a filter repository, a thread
 * executor and a post-execution thread from their providers, hands them to the use case
 * constructor, and passes the result through the members injector. Callers reach it through the
 * static create method, and each get() yields a separately constructed object.
 */
package org.landetia.smssync.domain.usecase.filter;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.FilterRepository;

public final class DeleteFilterUsecase_Factory implements Factory<DeleteFilterUsecase> {
  private final MembersInjector<DeleteFilterUsecase> deleteFilterUsecaseMembersInjector;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteFilterUsecase_Factory(
      MembersInjector<DeleteFilterUsecase> deleteFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions are usually disabled at run time, so these lines may not reject null; a null
    // provider would then only surface as a NullPointerException on the first get().
    assert deleteFilterUsecaseMembersInjector != null;
    this.deleteFilterUsecaseMembersInjector = deleteFilterUsecaseMembersInjector;
    assert filterRepositoryProvider != null;
    this.filterRepositoryProvider = filterRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteFilterUsecase get() {
    // Construction comes first and member injection second, so fields the injector sets are
    // unavailable in the constructor. Whether the repository and executors are shared between
    // instances depends on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        deleteFilterUsecaseMembersInjector,
        new DeleteFilterUsecase(
            filterRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<DeleteFilterUsecase> create(
      MembersInjector<DeleteFilterUsecase> deleteFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static factory method that simply builds a new factory around the given injector and
    // providers.
    return new DeleteFilterUsecase_Factory(
        deleteFilterUsecaseMembersInjector,
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
