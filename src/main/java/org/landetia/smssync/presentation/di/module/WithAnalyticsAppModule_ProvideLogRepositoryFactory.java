/*
 * Supplies a LogRepository by handing a LogDataRepository to
 * WithAnalyticsAppModule.provideLogRepository. Each get call asks the provider again and rejects a
 * null result. The create method builds a new factory around a module and provider. The static
 * proxy skips both the provider and the null check.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.repository.LogDataRepository;
import org.landetia.smssync.domain.repository.LogRepository;

public final class WithAnalyticsAppModule_ProvideLogRepositoryFactory implements Factory<LogRepository> {
  private final WithAnalyticsAppModule module;

  private final Provider<LogDataRepository> logDataRepositoryProvider;

  public WithAnalyticsAppModule_ProvideLogRepositoryFactory(
      WithAnalyticsAppModule module, Provider<LogDataRepository> logDataRepositoryProvider) {
    // These checks are skipped unless assertions are enabled. In that case a null argument only
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert logDataRepositoryProvider != null;
    this.logDataRepositoryProvider = logDataRepositoryProvider;
  }

  @Override public LogRepository get() {
    // A null return from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLogRepository(logDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogRepository> create(
      WithAnalyticsAppModule module, Provider<LogDataRepository> logDataRepositoryProvider) {
    return new WithAnalyticsAppModule_ProvideLogRepositoryFactory(module, logDataRepositoryProvider);
  }

  /** This method simply proxies to {@link WithAnalyticsAppModule#provideLogRepository(LogDataRepository)}. */
  public static LogRepository proxyProvideLogRepository(
      WithAnalyticsAppModule instance, LogDataRepository logDataRepository) {
    return instance.provideLogRepository(logDataRepository);
  }
}
