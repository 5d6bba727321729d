/*
 * Dagger factory for UpdateWebServiceKeywordsPresenter. Each get constructs a new presenter,
 * pulling the update use case and the mapper from their providers at that moment, and create wraps
 * the two providers in a new factory.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;

public final class UpdateWebServiceKeywordsPresenter_Factory implements Factory<UpdateWebServiceKeywordsPresenter> {
  private final Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  private final Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider;

  public UpdateWebServiceKeywordsPresenter_Factory(
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    // The non-null checks on the providers apply only when the JVM runs with assertions on.
    // Without them, a null provider surfaces as a NullPointerException inside get.
    assert updateWebServiceUsecaseProvider != null;
    this.updateWebServiceUsecaseProvider = updateWebServiceUsecaseProvider;
    assert webServiceModelDataMapperProvider != null;
    this.webServiceModelDataMapperProvider = webServiceModelDataMapperProvider;
  }

  @Override
  public UpdateWebServiceKeywordsPresenter get() {
    // The arguments go in constructor order, use case and then mapper.
    return new UpdateWebServiceKeywordsPresenter(updateWebServiceUsecaseProvider.get(), webServiceModelDataMapperProvider.get());
  }

  public static Factory<UpdateWebServiceKeywordsPresenter> create(
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider) {
    return new UpdateWebServiceKeywordsPresenter_Factory(updateWebServiceUsecaseProvider, webServiceModelDataMapperProvider);
  }
}
