/*
 * Provides ListLogUsecase objects to Dagger. Every get() call pulls a log repository, a thread
 * executor and a post-execution thread from providers, passes them to the use case constructor,
 * and runs the members injector on the result before returning it. The four collaborators, set
 * through the static create method, are the only state the factory holds.
 */
package org.landetia.smssync.domain.usecase.log;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.LogRepository;

public final class ListLogUsecase_Factory implements Factory<ListLogUsecase> {
  private final MembersInjector<ListLogUsecase> listLogUsecaseMembersInjector;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListLogUsecase_Factory(
      MembersInjector<ListLogUsecase> listLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks apply only when the JVM runs with assertions enabled; otherwise a null is
    // stored and throws a NullPointerException once get() uses it.
    assert listLogUsecaseMembersInjector != null;
    this.listLogUsecaseMembersInjector = listLogUsecaseMembersInjector;
    assert logRepositoryProvider != null;
    this.logRepositoryProvider = logRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListLogUsecase get() {
    // Each call yields a new ListLogUsecase built from the providers in argument order. Member
    // injection follows construction, so injected fields stay unset while the constructor runs.
    return MembersInjectors.injectMembers(
        listLogUsecaseMembersInjector,
        new ListLogUsecase(
            logRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ListLogUsecase> create(
      MembersInjector<ListLogUsecase> listLogUsecaseMembersInjector,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Forwards all four arguments unchanged to the constructor.
    return new ListLogUsecase_Factory(
        listLogUsecaseMembersInjector,
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
