/*
 * Supplies FileManager by resolving a Context and a PrefsFactory from their providers, in that
 * order, and handing both to AppModule.provideFileManager. Each get() runs the module method again
 * and keeps nothing, so sharing one FileManager depends on how this factory is wrapped. A null
 * from the module throws NullPointerException.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;

public final class AppModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  public AppModule_ProvideFileManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public FileManager get() {
    return Preconditions.checkNotNull(
        module.provideFileManager(contextProvider.get(), prefsFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    return new AppModule_ProvideFileManagerFactory(module, contextProvider, prefsFactoryProvider);
  }
}
