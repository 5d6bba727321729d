/*
 * Dagger factory for ListWebServicePresenter. Each get builds a new presenter from what the use
 * case and mapper providers return at that moment, and create is a static shortcut that wraps the
 * two providers.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;

public final class ListWebServicePresenter_Factory implements Factory<ListWebServicePresenter> {
  private final Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider;

  private final Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider;

  public ListWebServicePresenter_Factory(
      Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    // Each provider is asserted non-null before it is stored. These checks run only when Java
    // assertions are enabled.
    assert listWebServiceUsecaseProvider != null;
    this.listWebServiceUsecaseProvider = listWebServiceUsecaseProvider;
    assert webServiceModelDataMapperProvider != null;
    this.webServiceModelDataMapperProvider = webServiceModelDataMapperProvider;
  }

  @Override
  public ListWebServicePresenter get() {
    // The arguments follow the @Inject constructor's order, use case first and mapper second.
    return new ListWebServicePresenter(listWebServiceUsecaseProvider.get(), webServiceModelDataMapperProvider.get());
  }

  public static Factory<ListWebServicePresenter> create(
      Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    return new ListWebServicePresenter_Factory(listWebServiceUsecaseProvider, webServiceModelDataMapperProvider);
  }
}
