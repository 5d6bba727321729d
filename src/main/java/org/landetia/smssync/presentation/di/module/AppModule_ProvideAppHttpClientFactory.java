/*
 * Supplies AppHttpClient to a Dagger graph by resolving a Context from its provider and passing it
 * to AppModule.provideAppHttpClient. Each get() call builds a new client and the factory holds no
 * instance. A null result throws NullPointerException with the fixed message, and the asserts only
 * run when Java assertions are enabled.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import org.landetia.smssync.data.net.AppHttpClient;

public final class AppModule_ProvideAppHttpClientFactory implements Factory<AppHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppHttpClientFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideAppHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppHttpClient> create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppHttpClientFactory(module, contextProvider);
  }
}
