/*
 * Produces LogDataRepository objects from a LogDataMapper and a LogDataSourceFactory, each fetched
 * from its provider whenever get is called. Construction is the whole job, with no member
 * injection afterwards. The static create method wraps both providers in a new factory.
 */
package org.landetia.smssync.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.entity.mapper.LogDataMapper;
import org.landetia.smssync.data.repository.datasource.log.LogDataSourceFactory;

public final class LogDataRepository_Factory implements Factory<LogDataRepository> {
  private final Provider<LogDataMapper> logDataMapperProvider;

  private final Provider<LogDataSourceFactory> logDataSourceFactoryProvider;

  public LogDataRepository_Factory(
      Provider<LogDataMapper> logDataMapperProvider,
      Provider<LogDataSourceFactory> logDataSourceFactoryProvider) {
    // The null check depends on assertions being enabled at runtime.
    assert logDataMapperProvider != null;
    this.logDataMapperProvider = logDataMapperProvider;
    assert logDataSourceFactoryProvider != null;
    this.logDataSourceFactoryProvider = logDataSourceFactoryProvider;
  }

  @Override
  public LogDataRepository get() {
    // Each call builds a new repository, with the mapper argument first and the source factory
    // second.
    return new LogDataRepository(logDataMapperProvider.get(), logDataSourceFactoryProvider.get());  }

  public static Factory<LogDataRepository> create(
      Provider<LogDataMapper> logDataMapperProvider,
      Provider<LogDataSourceFactory> logDataSourceFactoryProvider) {
    return new LogDataRepository_Factory(logDataMapperProvider, logDataSourceFactoryProvider);
  }
}
