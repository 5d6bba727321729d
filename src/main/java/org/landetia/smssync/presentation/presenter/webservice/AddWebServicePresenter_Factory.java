/*
 * Supplies AddWebServicePresenter instances. It stores providers for the add usecase, the
 * web-service mapper and the test usecase. Each get() pulls one value from each and passes them to
 * the presenter's constructor in that order. create is a static shortcut that builds the factory
 * from the same three providers.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;

public final class AddWebServicePresenter_Factory implements Factory<AddWebServicePresenter> {
  private final Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider;

  private final Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider;

  private final Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider;

  public AddWebServicePresenter_Factory(
      Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails with a NullPointerException in get().
    assert addWebServiceUsecaseProvider != null;
    this.addWebServiceUsecaseProvider = addWebServiceUsecaseProvider;
    assert webServiceModelDataMapperProvider != null;
    this.webServiceModelDataMapperProvider = webServiceModelDataMapperProvider;
    assert testWebServiceUsecaseProvider != null;
    this.testWebServiceUsecaseProvider = testWebServiceUsecaseProvider;
  }

  @Override
  public AddWebServicePresenter get() {
    // The argument order matches the presenter constructor: add usecase, mapper, then test
    // usecase.
    return new AddWebServicePresenter(addWebServiceUsecaseProvider.get(), webServiceModelDataMapperProvider.get(), testWebServiceUsecaseProvider.get());
  }

  public static Factory<AddWebServicePresenter> create(
      Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider,
      Provider<WebServiceModelDataMapper> webServiceModelDataMapperProvider,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    return new AddWebServicePresenter_Factory(addWebServiceUsecaseProvider, webServiceModelDataMapperProvider, testWebServiceUsecaseProvider);
  }
}
