/*
 * Dagger factory that builds a new ServiceControl on each get from the current Context and
 * PrefsFactory providers.
 */
package org.landetia.smssync.presentation.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;

public final class ServiceControl_Factory implements Factory<ServiceControl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  public ServiceControl_Factory(
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    // The provider checks are asserts and run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public ServiceControl get() {
    // Context comes first, matching the constructor.
    return new ServiceControl(contextProvider.get(), prefsFactoryProvider.get());
  }

  public static Factory<ServiceControl> create(
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    return new ServiceControl_Factory(contextProvider, prefsFactoryProvider);
  }
}
