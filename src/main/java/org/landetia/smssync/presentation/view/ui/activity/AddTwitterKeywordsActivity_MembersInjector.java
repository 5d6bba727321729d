/*
 * Sets the mPrefsFactory field of an AddTwitterKeywordsActivity from a Dagger provider held since
 * construction. injectMembers throws NullPointerException for a null target, then assigns the
 * result of the provider's get. injectMPrefsFactory makes the same assignment from a provider the
 * caller passes in and skips the null check.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;

public final class AddTwitterKeywordsActivity_MembersInjector
    implements MembersInjector<AddTwitterKeywordsActivity> {
  private final Provider<PrefsFactory> mPrefsFactoryProvider;

  public AddTwitterKeywordsActivity_MembersInjector(
      Provider<PrefsFactory> mPrefsFactoryProvider) {
    // Checked only when assertions are enabled.
    assert mPrefsFactoryProvider != null;
    this.mPrefsFactoryProvider = mPrefsFactoryProvider;
  }

  public static MembersInjector<AddTwitterKeywordsActivity> create(
      Provider<PrefsFactory> mPrefsFactoryProvider) {
    return new AddTwitterKeywordsActivity_MembersInjector(mPrefsFactoryProvider);
  }

  @Override
  public void injectMembers(AddTwitterKeywordsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs again on every injection.
    instance.mPrefsFactory = mPrefsFactoryProvider.get();
  }

  public static void injectMPrefsFactory(AddTwitterKeywordsActivity instance,
      Provider<PrefsFactory> mPrefsFactoryProvider) {
    instance.mPrefsFactory = mPrefsFactoryProvider.get();
  }
}
