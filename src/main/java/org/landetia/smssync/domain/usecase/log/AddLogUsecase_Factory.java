/*
 * Creates AddLogUsecase objects for Dagger. Each get() call draws a log repository, a thread
 * executor and a post-execution thread from providers, constructs the use case, and then lets the
 * members injector fill in any injectable members. The static create method supplies the four
 * collaborators, and the factory keeps no other state.
 */
package org.landetia.smssync.domain.usecase.log;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.LogRepository;

public final class AddLogUsecase_Factory implements Factory<AddLogUsecase> {
  private final MembersInjector<AddLogUsecase> addLogUsecaseMembersInjector;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddLogUsecase_Factory(
      MembersInjector<AddLogUsecase> addLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assertions guard against null only when assertions are enabled; otherwise a null slips
    // through and fails later, when get() calls it.
    assert addLogUsecaseMembersInjector != null;
    this.addLogUsecaseMembersInjector = addLogUsecaseMembersInjector;
    assert logRepositoryProvider != null;
    this.logRepositoryProvider = logRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddLogUsecase get() {
    // Each call builds a distinct AddLogUsecase, reading the providers in order. Because member
    // injection runs after the constructor, injected fields are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        addLogUsecaseMembersInjector,
        new AddLogUsecase(
            logRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<AddLogUsecase> create(
      MembersInjector<AddLogUsecase> addLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static creation helper that just calls the constructor with the same arguments.
    return new AddLogUsecase_Factory(
        addLogUsecaseMembersInjector,
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
