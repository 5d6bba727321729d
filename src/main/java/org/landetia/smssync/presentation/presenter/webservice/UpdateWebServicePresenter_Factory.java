/*
 * Dagger factory for UpdateWebServicePresenter that keeps three providers: the update use case,
 * the mapper and the test use case. On each get it builds a new presenter from what they return at
 * that moment. create is a static shortcut that wraps the three providers in a new factory.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;

public final class UpdateWebServicePresenter_Factory implements Factory<UpdateWebServicePresenter> {
  private final Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  private final Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider;

  private final Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider;

  public UpdateWebServicePresenter_Factory(
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    // Each non-null check runs only with Java assertions enabled. Otherwise a null provider slips
    // through and fails later inside get.
    assert updateWebServiceUsecaseProvider != null;
    this.updateWebServiceUsecaseProvider = updateWebServiceUsecaseProvider;
    assert webServiceModelDataMapperProvider != null;
    this.webServiceModelDataMapperProvider = webServiceModelDataMapperProvider;
    assert testWebServiceUsecaseProvider != null;
    this.testWebServiceUsecaseProvider = testWebServiceUsecaseProvider;
  }

  @Override
  public UpdateWebServicePresenter get() {
    // The order must match the constructor: update use case, mapper, then test use case. Swapping
    // the two use cases would not compile, because their types differ.
    return new UpdateWebServicePresenter(updateWebServiceUsecaseProvider.get(), webServiceModelDataMapperProvider.get(), testWebServiceUsecaseProvider.get());
  }

  public static Factory<UpdateWebServicePresenter> create(
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    return new UpdateWebServicePresenter_Factory(updateWebServiceUsecaseProvider, webServiceModelDataMapperProvider, testWebServiceUsecaseProvider);
  }
}
