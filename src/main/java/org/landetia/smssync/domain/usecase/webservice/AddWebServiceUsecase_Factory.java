/*
 * Creates AddWebServiceUsecase objects for Dagger from a members injector and providers for the
 * web service repository, thread executor and post-execution thread. On each get(), the three
 * provided values feed the constructor, then the injector fills members on the result. The entity
 * to add is not supplied here, so callers must call setWebServiceEntity on the returned object.
 */
package org.landetia.smssync.domain.usecase.webservice;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.domain.repository.WebServiceRepository;

public final class AddWebServiceUsecase_Factory implements Factory<AddWebServiceUsecase> {
  /**
   * Applied only after the constructor in get(), so it works on the finished use case and cannot
   * affect constructor arguments.
   */
  private final MembersInjector<AddWebServiceUsecase> addWebServiceUsecaseMembersInjector;

  /**
   * Queried first during get(), ahead of both executor providers, because constructor arguments
   * are evaluated left to right.
   */
  private final Provider<WebServiceRepository> webServiceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddWebServiceUsecase_Factory(
      MembersInjector<AddWebServiceUsecase> addWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert addWebServiceUsecaseMembersInjector != null;
    this.addWebServiceUsecaseMembersInjector = addWebServiceUsecaseMembersInjector;
    assert webServiceRepositoryProvider != null;
    this.webServiceRepositoryProvider = webServiceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching: each call returns a new AddWebServiceUsecase whose entity is null until set.
   */
  @Override
  public AddWebServiceUsecase get() {
    // The constructor gets its three dependencies first. The members injector then fills any
    // injected fields on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        addWebServiceUsecaseMembersInjector,
        new AddWebServiceUsecase(
            webServiceRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments to the constructor and returns the object typed
   * as the Factory interface.
   */
  public static Factory<AddWebServiceUsecase> create(
      MembersInjector<AddWebServiceUsecase> addWebServiceUsecaseMembersInjector,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddWebServiceUsecase_Factory(
        addWebServiceUsecaseMembersInjector,
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
