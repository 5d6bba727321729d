/*
 * Creates FilterDataRepository objects by drawing a FilterDataMapper and a FilterDataSourceFactory
 * from their providers and passing them to the repository constructor. No member injection step
 * runs after construction, so the constructor receives all the dependencies. The static create
 * method is how callers obtain this factory from the two providers.
 */
package org.landetia.smssync.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.entity.mapper.FilterDataMapper;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;

public final class FilterDataRepository_Factory implements Factory<FilterDataRepository> {
  private final Provider<FilterDataMapper> filterEntityDataMapperProvider;

  private final Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider;

  public FilterDataRepository_Factory(
      Provider<FilterDataMapper> filterEntityDataMapperProvider,
      Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider) {
    // A null provider passes silently unless assertions are enabled, and then surfaces as a
    // NullPointerException in get.
    assert filterEntityDataMapperProvider != null;
    this.filterEntityDataMapperProvider = filterEntityDataMapperProvider;
    assert filterDataSourceFactoryProvider != null;
    this.filterDataSourceFactoryProvider = filterDataSourceFactoryProvider;
  }

  @Override
  public FilterDataRepository get() {
    // Nothing is cached, so every call yields a separate repository built from freshly requested
    // dependencies.
    return new FilterDataRepository(filterEntityDataMapperProvider.get(), filterDataSourceFactoryProvider.get());  }

  public static Factory<FilterDataRepository> create(
      Provider<FilterDataMapper> filterEntityDataMapperProvider,
      Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider) {
    return new FilterDataRepository_Factory(filterEntityDataMapperProvider, filterDataSourceFactoryProvider);
  }
}
