/*
 * Produces a WebServiceRepository by giving a WebServiceDataRepository to
 * WithAnalyticsAppModule.providesInternalWebServiceRepository. Each get call fetches the data
 * repository from its provider again and rejects a null result. The create method simply
 * constructs the factory. The static proxy calls the module method directly and returns whatever
 * it gives.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.repository.WebServiceDataRepository;
import org.landetia.smssync.domain.repository.WebServiceRepository;

public final class WithAnalyticsAppModule_ProvidesInternalWebServiceRepositoryFactory implements Factory<WebServiceRepository> {
  private final WithAnalyticsAppModule module;

  /**
   * Despite its name, this provider yields the WebServiceDataRepository input, not the
   * WebServiceRepository that get returns.
   */
  private final Provider<WebServiceDataRepository> webServiceRepositoryProvider;

  public WithAnalyticsAppModule_ProvidesInternalWebServiceRepositoryFactory(
      WithAnalyticsAppModule module,
      Provider<WebServiceDataRepository> webServiceRepositoryProvider) {
    // This is checked only when assertions are on, so with them off a null provider is kept and
    // fails in get.
    assert module != null;
    this.module = module;
    assert webServiceRepositoryProvider != null;
    this.webServiceRepositoryProvider = webServiceRepositoryProvider;
  }

  @Override public WebServiceRepository get() {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesInternalWebServiceRepository(webServiceRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceRepository> create(
      WithAnalyticsAppModule module,
      Provider<WebServiceDataRepository> webServiceRepositoryProvider) {
    return new WithAnalyticsAppModule_ProvidesInternalWebServiceRepositoryFactory(module, webServiceRepositoryProvider);
  }

  /** This method simply proxies to {@link WithAnalyticsAppModule#providesInternalWebServiceRepository(WebServiceDataRepository)}. */
  public static WebServiceRepository proxyProvidesInternalWebServiceRepository(
      WithAnalyticsAppModule instance, WebServiceDataRepository webServiceRepository) {
    return instance.providesInternalWebServiceRepository(webServiceRepository);
  }
}
