/*
 * Fills the three injected fields of a BasePreferenceFragmentCompat (preferences, service control
 * and the add-log presenter) from Dagger providers. The constructor keeps one provider per field.
 * injectMembers pulls a value from each provider in turn, while the static inject methods set a
 * single field from a provider passed in by the caller.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.presenter.AddLogPresenter;
import org.landetia.smssync.presentation.service.ServiceControl;

public final class BasePreferenceFragmentCompat_MembersInjector
    implements MembersInjector<BasePreferenceFragmentCompat> {
  private final Provider<PrefsFactory> mPrefsProvider;

  private final Provider<ServiceControl> mServiceControlProvider;

  private final Provider<AddLogPresenter> mAddLogPresenterProvider;

  public BasePreferenceFragmentCompat_MembersInjector(Provider<PrefsFactory> mPrefsProvider,
      Provider<ServiceControl> mServiceControlProvider,
      Provider<AddLogPresenter> mAddLogPresenterProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException when injectMembers calls get.
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mServiceControlProvider != null;
    this.mServiceControlProvider = mServiceControlProvider;
    assert mAddLogPresenterProvider != null;
    this.mAddLogPresenterProvider = mAddLogPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<BasePreferenceFragmentCompat> create(
      Provider<PrefsFactory> mPrefsProvider, Provider<ServiceControl> mServiceControlProvider,
      Provider<AddLogPresenter> mAddLogPresenterProvider) {
    return new BasePreferenceFragmentCompat_MembersInjector(mPrefsProvider, mServiceControlProvider,
        mAddLogPresenterProvider);
  }

  @Override
  public void injectMembers(BasePreferenceFragmentCompat instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefs = mPrefsProvider.get();
    instance.mServiceControl = mServiceControlProvider.get();
    instance.mAddLogPresenter = mAddLogPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance.
   */
  public static void injectMPrefs(BasePreferenceFragmentCompat instance,
      Provider<PrefsFactory> mPrefsProvider) {
    instance.mPrefs = mPrefsProvider.get();
  }

  public static void injectMServiceControl(BasePreferenceFragmentCompat instance,
      Provider<ServiceControl> mServiceControlProvider) {
    instance.mServiceControl = mServiceControlProvider.get();
  }

  public static void injectMAddLogPresenter(BasePreferenceFragmentCompat instance,
      Provider<AddLogPresenter> mAddLogPresenterProvider) {
    instance.mAddLogPresenter = mAddLogPresenterProvider.get();
  }
}
