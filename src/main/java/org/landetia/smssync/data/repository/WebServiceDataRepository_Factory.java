/*
 * Builds WebServiceDataRepository objects from a WebServiceDataSourceFactory, a
 * WebServiceDataMapper and an AppHttpClient, each pulled from its provider when get runs. The
 * repository receives all three through its constructor, and no member injection follows. Callers
 * obtain the factory through the static create method, which takes the three providers in the same
 * order as the constructor.
 */
package org.landetia.smssync.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.entity.mapper.WebServiceDataMapper;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;

public final class WebServiceDataRepository_Factory implements Factory<WebServiceDataRepository> {
  private final Provider<WebServiceDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<WebServiceDataMapper> webserviceEntityDataMapperProvider;

  private final Provider<AppHttpClient> appHttpClientProvider;

  public WebServiceDataRepository_Factory(
      Provider<WebServiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<WebServiceDataMapper> webserviceEntityDataMapperProvider,
      Provider<AppHttpClient> appHttpClientProvider) {
    // These null checks hold only when assertions are enabled; otherwise a missing provider fails
    // on the first get.
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    assert webserviceEntityDataMapperProvider != null;
    this.webserviceEntityDataMapperProvider = webserviceEntityDataMapperProvider;
    assert appHttpClientProvider != null;
    this.appHttpClientProvider = appHttpClientProvider;
  }

  @Override
  public WebServiceDataRepository get() {
    // Whether the AppHttpClient is shared across repositories depends on its provider, since this
    // factory simply asks for one on every call.
    return new WebServiceDataRepository(dataSourceFactoryProvider.get(), webserviceEntityDataMapperProvider.get(), appHttpClientProvider.get());  }

  public static Factory<WebServiceDataRepository> create(
      Provider<WebServiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<WebServiceDataMapper> webserviceEntityDataMapperProvider,
      Provider<AppHttpClient> appHttpClientProvider) {
    return new WebServiceDataRepository_Factory(dataSourceFactoryProvider, webserviceEntityDataMapperProvider, appHttpClientProvider);
  }
}
