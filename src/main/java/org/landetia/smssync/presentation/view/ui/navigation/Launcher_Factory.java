/*
 * Builds a Launcher for Dagger from a provider of the current Activity, making a new Launcher on
 * each get.
 */
package org.landetia.smssync.presentation.view.ui.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Launcher_Factory implements Factory<Launcher> {
  private final Provider<Activity> activityProvider;

  public Launcher_Factory(
      Provider<Activity> activityProvider) {
    // The null check runs only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Launcher get() {
    return new Launcher(activityProvider.get());
  }

  public static Factory<Launcher> create(
      Provider<Activity> activityProvider) {
    return new Launcher_Factory(activityProvider);
  }
}
