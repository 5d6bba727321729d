/*
 * Supplies ListFilterUsecase objects to Dagger. On each get(), it fetches a filter repository, a
 * thread executor and a post-execution thread from providers, builds the use case with them, and
 * runs the members injector on it before handing it back. The static create method builds the
 * factory from those four collaborators, and the factory keeps nothing else.
 */
package org.landetia.smssync.domain.usecase.filter;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.FilterRepository;

public final class ListFilterUsecase_Factory implements Factory<ListFilterUsecase> {
  private final MembersInjector<ListFilterUsecase> listFilterUsecaseMembersInjector;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListFilterUsecase_Factory(
      MembersInjector<ListFilterUsecase> listFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // When assertions are disabled these checks do nothing, and a null argument is kept until
    // get() dereferences it and throws a NullPointerException.
    assert listFilterUsecaseMembersInjector != null;
    this.listFilterUsecaseMembersInjector = listFilterUsecaseMembersInjector;
    assert filterRepositoryProvider != null;
    this.filterRepositoryProvider = filterRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListFilterUsecase get() {
    // A new ListFilterUsecase is created on every call, and the providers are queried in argument
    // order. Injection of members happens after the constructor, so injected fields are not yet
    // set during construction.
    return MembersInjectors.injectMembers(
        listFilterUsecaseMembersInjector,
        new ListFilterUsecase(
            filterRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ListFilterUsecase> create(
      MembersInjector<ListFilterUsecase> listFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only forwards its arguments to the constructor.
    return new ListFilterUsecase_Factory(
        listFilterUsecaseMembersInjector,
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
