/*
 * Builds GetActiveWebServiceUsecase instances on demand from four providers supplied once at
 * construction: three for the constructor's arguments and a members injector applied afterwards.
 * The static create method is the usual entry point, as the integration component shows when it
 * wires this factory with a no-op injector. Nothing is cached, so each get call asks every
 * provider again and returns a new use case.
 */
package org.landetia.smssync.domain.usecase.webservice;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.WebServiceRepository;

/**
 * Final and holding only final fields, so one factory can be reused; whether its providers reuse
 * their own values is up to them.
 */
public final class GetActiveWebServiceUsecase_Factory implements Factory<GetActiveWebServiceUsecase> {
  /**
   * Runs in get after construction; a no-op injector leaves the object exactly as the constructor
   * built it.
   */
  private final MembersInjector<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseMembersInjector;

  private final Provider<WebServiceRepository> webServiceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetActiveWebServiceUsecase_Factory(
      MembersInjector<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert getActiveWebServiceUsecaseMembersInjector != null;
    this.getActiveWebServiceUsecaseMembersInjector = getActiveWebServiceUsecaseMembersInjector;
    assert webServiceRepositoryProvider != null;
    this.webServiceRepositoryProvider = webServiceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetActiveWebServiceUsecase get() {
    // The constructor gets its three dependencies first. The members injector then fills any
    // injected fields on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        getActiveWebServiceUsecaseMembersInjector,
        new GetActiveWebServiceUsecase(
            webServiceRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface so callers need not depend
   * on this class.
   */
  public static Factory<GetActiveWebServiceUsecase> create(
      MembersInjector<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetActiveWebServiceUsecase_Factory(
        getActiveWebServiceUsecaseMembersInjector,
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
