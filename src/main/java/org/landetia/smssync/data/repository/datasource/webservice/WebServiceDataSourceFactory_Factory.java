/*
 * Dagger Factory that builds a WebServiceDataSourceFactory from a provider of
 * WebServiceDatabaseHelper. Each get creates a new WebServiceDataSourceFactory. Whether those
 * share one helper depends on what the provider returns.
 */
package org.landetia.smssync.data.repository.datasource.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.database.WebServiceDatabaseHelper;

public final class WebServiceDataSourceFactory_Factory implements Factory<WebServiceDataSourceFactory> {
  private final Provider<WebServiceDatabaseHelper> webServiceDatabaseHelperProvider;

  public WebServiceDataSourceFactory_Factory(Provider<WebServiceDatabaseHelper> webServiceDatabaseHelperProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails at
    // the first get.
    assert webServiceDatabaseHelperProvider != null;
    this.webServiceDatabaseHelperProvider = webServiceDatabaseHelperProvider;
  }

  @Override
  public WebServiceDataSourceFactory get() {
    // The provider is asked again on every call.
    return new WebServiceDataSourceFactory(webServiceDatabaseHelperProvider.get());  }

  public static Factory<WebServiceDataSourceFactory> create(Provider<WebServiceDatabaseHelper> webServiceDatabaseHelperProvider) {
    return new WebServiceDataSourceFactory_Factory(webServiceDatabaseHelperProvider);
  }
}
