/*
 * Supplies MessageHttpClient by resolving a Context and a FileManager from their providers and
 * passing them to AppModule.provideMessageHttpClient. Resolving fileManagerProvider can in turn
 * build PrefsFactory and SharedPreferences, because the FileManager binding needs them. Each get()
 * makes a new client and stores none. A null result throws NullPointerException with the fixed
 * message, and the constructor asserts only run with Java assertions enabled.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.net.MessageHttpClient;

public final class AppModule_ProvideMessageHttpClientFactory implements Factory<MessageHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public AppModule_ProvideMessageHttpClientFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public MessageHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideMessageHttpClient(contextProvider.get(), fileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageHttpClient> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    return new AppModule_ProvideMessageHttpClientFactory(module, contextProvider, fileManagerProvider);
  }
}
