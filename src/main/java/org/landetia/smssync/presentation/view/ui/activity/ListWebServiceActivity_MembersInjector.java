/*
 * Sets the mLauncher field of a ListWebServiceActivity from a Dagger provider stored by the
 * constructor or by create. injectMembers rejects a null target before calling get.
 * injectMLauncher assigns from a provider passed in directly, without that check.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

public final class ListWebServiceActivity_MembersInjector
    implements MembersInjector<ListWebServiceActivity> {
  private final Provider<Launcher> mLauncherProvider;

  public ListWebServiceActivity_MembersInjector(
      Provider<Launcher> mLauncherProvider) {
    // Enforced only when assertions are enabled, so a null provider may surface later as a
    // NullPointerException at get.
    assert mLauncherProvider != null;
    this.mLauncherProvider = mLauncherProvider;
  }

  public static MembersInjector<ListWebServiceActivity> create(
      Provider<Launcher> mLauncherProvider) {
    return new ListWebServiceActivity_MembersInjector(mLauncherProvider);
  }

  @Override
  public void injectMembers(ListWebServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLauncher = mLauncherProvider.get();
  }

  public static void injectMLauncher(ListWebServiceActivity instance,
      Provider<Launcher> mLauncherProvider) {
    instance.mLauncher = mLauncherProvider.get();
  }
}
