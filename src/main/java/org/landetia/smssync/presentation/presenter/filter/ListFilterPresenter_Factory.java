/*
 * Builds ListFilterPresenter instances for Dagger. The constructor keeps four providers. Each
 * get() call asks every provider for a value and passes the values to the presenter's constructor
 * in a fixed order. The static create method is the entry point, and it wraps the same four
 * providers in a new factory.
 */
package org.landetia.smssync.presentation.presenter.filter;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;

public final class ListFilterPresenter_Factory implements Factory<ListFilterPresenter> {
  /**
   * Both usecase providers have the type Provider<Usecase>, so only their position tells them
   * apart. Swapping the two arguments at a call site still compiles, and the presenter then
   * silently gets the wrong usecase.
   */
  private final Provider<Usecase> listFilterUsecaseProvider;

  private final Provider<Usecase> getActiveWebServiceUsecaseProvider;

  private final Provider<FilterModelDataMapper> filterModelDataMapperProvider;

  private final Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider;

  public ListFilterPresenter_Factory(
      Provider<Usecase> listFilterUsecaseProvider,
      Provider<Usecase> getActiveWebServiceUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert listFilterUsecaseProvider != null;
    this.listFilterUsecaseProvider = listFilterUsecaseProvider;
    assert getActiveWebServiceUsecaseProvider != null;
    this.getActiveWebServiceUsecaseProvider = getActiveWebServiceUsecaseProvider;
    assert filterModelDataMapperProvider != null;
    this.filterModelDataMapperProvider = filterModelDataMapperProvider;
    assert webServiceModelDataMapperProvider != null;
    this.webServiceModelDataMapperProvider = webServiceModelDataMapperProvider;
  }

  @Override
  public ListFilterPresenter get() {
    return new ListFilterPresenter(listFilterUsecaseProvider.get(), getActiveWebServiceUsecaseProvider.get(), filterModelDataMapperProvider.get(), webServiceModelDataMapperProvider.get());
  }

  public static Factory<ListFilterPresenter> create(
      Provider<Usecase> listFilterUsecaseProvider,
      Provider<Usecase> getActiveWebServiceUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    return new ListFilterPresenter_Factory(listFilterUsecaseProvider, getActiveWebServiceUsecaseProvider, filterModelDataMapperProvider, webServiceModelDataMapperProvider);
  }
}
