/*
 * Supplies a FilterRepository by passing a FilterDataRepository through
 * WithAnalyticsAppModule.provideFilterRepository. Each get call fetches the data repository from
 * its provider again and rejects a null result. The create method wraps a module and provider in a
 * new factory. The static proxy calls the same module method directly and does not check its
 * result for null.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.repository.FilterDataRepository;
import org.landetia.smssync.domain.repository.FilterRepository;

public final class WithAnalyticsAppModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  private final WithAnalyticsAppModule module;

  private final Provider<FilterDataRepository> filterDataRepositoryProvider;

  public WithAnalyticsAppModule_ProvideFilterRepositoryFactory(
      WithAnalyticsAppModule module, Provider<FilterDataRepository> filterDataRepositoryProvider) {
    // These assertions run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored anyway and fails later in get with a NullPointerException.
    assert module != null;
    this.module = module;
    assert filterDataRepositoryProvider != null;
    this.filterDataRepositoryProvider = filterDataRepositoryProvider;
  }

  @Override public FilterRepository get() {
    // A null from the module becomes a NullPointerException with the message below, so get never
    // returns null.
    return Preconditions.checkNotNull(
        module.provideFilterRepository(filterDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterRepository> create(
      WithAnalyticsAppModule module, Provider<FilterDataRepository> filterDataRepositoryProvider) {
    return new WithAnalyticsAppModule_ProvideFilterRepositoryFactory(module, filterDataRepositoryProvider);
  }

  /** This method simply proxies to {@link WithAnalyticsAppModule#provideFilterRepository(FilterDataRepository)}. */
  public static FilterRepository proxyProvideFilterRepository(
      WithAnalyticsAppModule instance, FilterDataRepository filterDataRepository) {
    // Unlike get, this passes a null result straight back to the caller.
    return instance.provideFilterRepository(filterDataRepository);
  }
}
