/*
 * Supplies a FilterFragment with its five dependencies through Dagger providers: the filter list
 * presenter, the keyword-update presenter, the launcher, preferences and the Twitter client. The
 * providers are fixed at construction. injectMembers calls get on each one in declaration order
 * and writes the results straight into the fragment's fields, which must therefore be reachable
 * from this package. The static per-field methods do the same for one field at a time, using a
 * provider the caller supplies.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks the provider again;
   * whether that yields a new object or a shared one depends on how the provider was bound.
   */
  private final Provider<ListFilterPresenter> mListFilterPresenterProvider;

  private final Provider<UpdateWebServiceKeywordsPresenter>
      mUpdateWebServiceKeywordsPresenterProvider;

  private final Provider<Launcher> mLauncherProvider;

  private final Provider<PrefsFactory> mPrefsFactoryProvider;

  private final Provider<TwitterClient> mTwitterClientProvider;

  /**
   * The assertions check the providers only when enabled at runtime; the fields are final, so the
   * providers cannot change after construction.
   */
  public FilterFragment_MembersInjector(Provider<ListFilterPresenter> mListFilterPresenterProvider,
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider,
      Provider<Launcher> mLauncherProvider, Provider<PrefsFactory> mPrefsFactoryProvider,
      Provider<TwitterClient> mTwitterClientProvider) {
    assert mListFilterPresenterProvider != null;
    this.mListFilterPresenterProvider = mListFilterPresenterProvider;
    assert mUpdateWebServiceKeywordsPresenterProvider != null;
    this.mUpdateWebServiceKeywordsPresenterProvider = mUpdateWebServiceKeywordsPresenterProvider;
    assert mLauncherProvider != null;
    this.mLauncherProvider = mLauncherProvider;
    assert mPrefsFactoryProvider != null;
    this.mPrefsFactoryProvider = mPrefsFactoryProvider;
    assert mTwitterClientProvider != null;
    this.mTwitterClientProvider = mTwitterClientProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<FilterFragment> create(
      Provider<ListFilterPresenter> mListFilterPresenterProvider,
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider,
      Provider<Launcher> mLauncherProvider, Provider<PrefsFactory> mPrefsFactoryProvider,
      Provider<TwitterClient> mTwitterClientProvider) {
    return new FilterFragment_MembersInjector(mListFilterPresenterProvider,
        mUpdateWebServiceKeywordsPresenterProvider, mLauncherProvider, mPrefsFactoryProvider,
        mTwitterClientProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Throws before touching any provider, so a null fragment gets no partial injection; a
    // provider that throws partway through, however, leaves the earlier fields already set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListFilterPresenter = mListFilterPresenterProvider.get();
    instance.mUpdateWebServiceKeywordsPresenter = mUpdateWebServiceKeywordsPresenterProvider.get();
    instance.mLauncher = mLauncherProvider.get();
    instance.mPrefsFactory = mPrefsFactoryProvider.get();
    instance.mTwitterClient = mTwitterClientProvider.get();
  }

  /**
   * These static helpers each set one field and skip the null check, so a null instance fails with
   * a NullPointerException on the field write.
   */
  public static void injectMListFilterPresenter(FilterFragment instance,
      Provider<ListFilterPresenter> mListFilterPresenterProvider) {
    instance.mListFilterPresenter = mListFilterPresenterProvider.get();
  }

  public static void injectMUpdateWebServiceKeywordsPresenter(FilterFragment instance,
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider) {
    instance.mUpdateWebServiceKeywordsPresenter = mUpdateWebServiceKeywordsPresenterProvider.get();
  }

  public static void injectMLauncher(FilterFragment instance, Provider<Launcher> mLauncherProvider) {
    instance.mLauncher = mLauncherProvider.get();
  }

  public static void injectMPrefsFactory(FilterFragment instance,
      Provider<PrefsFactory> mPrefsFactoryProvider) {
    instance.mPrefsFactory = mPrefsFactoryProvider.get();
  }

  public static void injectMTwitterClient(FilterFragment instance,
      Provider<TwitterClient> mTwitterClientProvider) {
    instance.mTwitterClient = mTwitterClientProvider.get();
  }
}
