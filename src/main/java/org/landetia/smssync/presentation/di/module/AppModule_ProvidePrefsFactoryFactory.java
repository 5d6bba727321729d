/*
 * Supplies PrefsFactory by resolving a Context and SharedPreferences, in argument order, and
 * passing both to AppModule.providePrefsFactory. It sits between the SharedPreferences and
 * FileManager bindings: the FileManager factory asks for a PrefsFactory, which in turn asks for
 * SharedPreferences. get() keeps no instance of its own. It throws NullPointerException with the
 * fixed message if the module returns null.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import org.landetia.smssync.data.PrefsFactory;

public final class AppModule_ProvidePrefsFactoryFactory implements Factory<PrefsFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePrefsFactoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsFactory get() {
    return Preconditions.checkNotNull(
        module.providePrefsFactory(contextProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsFactory> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePrefsFactoryFactory(module, contextProvider, sharedPreferencesProvider);
  }
}
