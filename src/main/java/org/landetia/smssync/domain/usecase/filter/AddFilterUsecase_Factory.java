/*
 * Builds AddFilterUsecase objects for Dagger. Each get() call asks three providers for a filter
 * repository, a thread executor and a post-execution thread, and passes them to the constructor.
 * It then runs the members injector on the new object before returning it. The factory holds no
 * state beyond these four collaborators, which the static create method wires in.
 */
package org.landetia.smssync.domain.usecase.filter;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.FilterRepository;

public final class AddFilterUsecase_Factory implements Factory<AddFilterUsecase> {
  private final MembersInjector<AddFilterUsecase> addFilterUsecaseMembersInjector;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddFilterUsecase_Factory(
      MembersInjector<AddFilterUsecase> addFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and fails later as a NullPointerException inside get().
    assert addFilterUsecaseMembersInjector != null;
    this.addFilterUsecaseMembersInjector = addFilterUsecaseMembersInjector;
    assert filterRepositoryProvider != null;
    this.filterRepositoryProvider = filterRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddFilterUsecase get() {
    // Every call constructs a fresh AddFilterUsecase, reading the providers in argument order.
    // Member injection runs only after the constructor returns, so any injected fields are still
    // unset while the constructor body executes.
    return MembersInjectors.injectMembers(
        addFilterUsecaseMembersInjector,
        new AddFilterUsecase(
            filterRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<AddFilterUsecase> create(
      MembersInjector<AddFilterUsecase> addFilterUsecaseMembersInjector,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static entry point for whoever assembles the object graph; it just forwards its arguments to
    // the constructor.
    return new AddFilterUsecase_Factory(
        addFilterUsecaseMembersInjector,
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
