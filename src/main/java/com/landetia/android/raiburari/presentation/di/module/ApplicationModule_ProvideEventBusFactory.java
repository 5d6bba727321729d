/*
 * Supplies the Otto Bus from an ApplicationModule. This factory caches nothing: each get calls
 * provideEventBus, which creates a new Bus, and a null result becomes a NullPointerException.
 */
package com.landetia.android.raiburari.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.otto.Bus;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBusFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideEventBusFactory(module);
  }
}
