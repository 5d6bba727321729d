/*
 * Supplies ListWebServiceUsecase instances to the Dagger graph by taking one from the provider and
 * passing it through the module's provideListWebServiceUseCase on each get() call, with no caching
 * in between.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase;

public final class WebServiceModule_ProvideListWebServiceUseCaseFactory implements Factory<ListWebServiceUsecase> {
  private final WebServiceModule module;

  private final Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider;

  public WebServiceModule_ProvideListWebServiceUseCaseFactory(
      WebServiceModule module,
      Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider) {
    // Assertions are off by default on the JVM, so a null module or provider usually passes here
    // and fails only when get() runs.
    assert module != null;
    this.module = module;
    assert listWebServiceUsecaseProvider != null;
    this.listWebServiceUsecaseProvider = listWebServiceUsecaseProvider;
  }

  @Override
  public ListWebServiceUsecase get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideListWebServiceUseCase(listWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListWebServiceUsecase> create(
      WebServiceModule module,
      Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider) {
    return new WebServiceModule_ProvideListWebServiceUseCaseFactory(module, listWebServiceUsecaseProvider);
  }
}
