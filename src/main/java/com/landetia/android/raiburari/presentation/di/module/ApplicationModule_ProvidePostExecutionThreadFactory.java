/*
 * Supplies the PostExecutionThread by passing a UiThread from its provider to
 * ApplicationModule.providePostExecutionThread. That method returns it unchanged, so the result is
 * the very object the UiThread provider yields.
 */
package com.landetia.android.raiburari.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.presentation.ui.UiThread;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UiThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module,
      Provider<UiThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UiThread provider is asked on every get, before the module method runs; a null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module,
      Provider<UiThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
