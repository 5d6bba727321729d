/*
 * Produces TestWebServiceUsecase objects by combining a repository, a thread executor and a
 * post-execution thread from providers, then applying a members injector. Because the use case
 * keeps a mutable entity, the fresh instance made on every get call matters: callers that each
 * fetch their own instance never see each other's entity.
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
 * Fields are final and set once; the factory stores no use case, only the means to build one.
 */
public final class TestWebServiceUsecase_Factory implements Factory<TestWebServiceUsecase> {
  private final MembersInjector<TestWebServiceUsecase> testWebServiceUsecaseMembersInjector;

  /**
   * Its get is called once for every new use case.
   */
  private final Provider<WebServiceRepository> webServiceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Takes the four providers as given and calls none of them, so nothing is resolved until get
   * runs.
   */
  public TestWebServiceUsecase_Factory(
      MembersInjector<TestWebServiceUsecase> testWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert testWebServiceUsecaseMembersInjector != null;
    this.testWebServiceUsecaseMembersInjector = testWebServiceUsecaseMembersInjector;
    assert webServiceRepositoryProvider != null;
    this.webServiceRepositoryProvider = webServiceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TestWebServiceUsecase get() {
    // The constructor gets its three dependencies first. The members injector then fills any
    // injected fields on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        testWebServiceUsecaseMembersInjector,
        new TestWebServiceUsecase(
            webServiceRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor with the same four arguments, typed as the Factory
   * interface.
   */
  public static Factory<TestWebServiceUsecase> create(
      MembersInjector<TestWebServiceUsecase> testWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TestWebServiceUsecase_Factory(
        testWebServiceUsecaseMembersInjector,
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
