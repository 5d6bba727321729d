/*
 * Injects the integration presenter and launcher into an IntegrationFragment from two Dagger
 * providers. injectMembers sets both at once, while the static helpers each set one field from a
 * provider of their own.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.integration.IntegrationPresenter;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

public final class IntegrationFragment_MembersInjector
    implements MembersInjector<IntegrationFragment> {
  private final Provider<IntegrationPresenter> mIntegrationPresenterProvider;

  private final Provider<Launcher> mLauncherProvider;

  public IntegrationFragment_MembersInjector(
      Provider<IntegrationPresenter> mIntegrationPresenterProvider,
      Provider<Launcher> mLauncherProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // later, when get is called on it.
    assert mIntegrationPresenterProvider != null;
    this.mIntegrationPresenterProvider = mIntegrationPresenterProvider;
    assert mLauncherProvider != null;
    this.mLauncherProvider = mLauncherProvider;
  }

  public static MembersInjector<IntegrationFragment> create(
      Provider<IntegrationPresenter> mIntegrationPresenterProvider,
      Provider<Launcher> mLauncherProvider) {
    return new IntegrationFragment_MembersInjector(mIntegrationPresenterProvider, mLauncherProvider);
  }

  @Override
  public void injectMembers(IntegrationFragment instance) {
    // Rejects a null fragment before calling either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the launcher, so if the launcher provider throws, the
    // presenter stays set.
    instance.mIntegrationPresenter = mIntegrationPresenterProvider.get();
    instance.mLauncher = mLauncherProvider.get();
  }

  /**
   * The static helpers set a single field from the given provider without checking instance for
   * null.
   */
  public static void injectMIntegrationPresenter(IntegrationFragment instance,
      Provider<IntegrationPresenter> mIntegrationPresenterProvider) {
    instance.mIntegrationPresenter = mIntegrationPresenterProvider.get();
  }

  public static void injectMLauncher(IntegrationFragment instance,
      Provider<Launcher> mLauncherProvider) {
    instance.mLauncher = mLauncherProvider.get();
  }
}
