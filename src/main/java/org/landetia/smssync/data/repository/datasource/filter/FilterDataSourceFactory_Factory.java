/*
 * Supplies FilterDataSourceFactory objects built around a FilterDatabaseHelper. get pulls the
 * helper from its provider on each call, while newFilterDataSourceFactory builds one from a helper
 * passed in directly, with no provider involved.
 */
package org.landetia.smssync.data.repository.datasource.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.database.FilterDatabaseHelper;

public final class FilterDataSourceFactory_Factory implements Factory<FilterDataSourceFactory> {
  private final Provider<FilterDatabaseHelper> filterDatabaseHelperProvider;

  public FilterDataSourceFactory_Factory(Provider<FilterDatabaseHelper> filterDatabaseHelperProvider) {
    // Checked only with assertions enabled.
    assert filterDatabaseHelperProvider != null;
    this.filterDatabaseHelperProvider = filterDatabaseHelperProvider;
  }

  @Override
  public FilterDataSourceFactory get() {
    return new FilterDataSourceFactory(filterDatabaseHelperProvider.get());  }

  public static Factory<FilterDataSourceFactory> create(Provider<FilterDatabaseHelper> filterDatabaseHelperProvider) {
    return new FilterDataSourceFactory_Factory(filterDatabaseHelperProvider);
  }

  /**
   * Lets a caller that already holds a helper skip the provider and create a factory instance.
   */
  public static FilterDataSourceFactory newFilterDataSourceFactory(FilterDatabaseHelper filterDatabaseHelper) {
    return new FilterDataSourceFactory(filterDatabaseHelper);
  }
}
