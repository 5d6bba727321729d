/*
 * Supplies AddWebServiceUsecase values by passing the injected Provider's instance through
 * WebServiceModule.provideAddWebServiceUseCase and rejecting a null result; create() is the static
 * builder taking the same two inputs.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;

public final class WebServiceModule_ProvideAddWebServiceUseCaseFactory implements Factory<AddWebServiceUsecase> {
  private final WebServiceModule module;

  private final Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider;

  public WebServiceModule_ProvideAddWebServiceUseCaseFactory(
      WebServiceModule module,
      Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider) {
    // Module and provider are both required; the asserts check only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert addWebServiceUsecaseProvider != null;
    this.addWebServiceUsecaseProvider = addWebServiceUsecaseProvider;
  }

  @Override
  public AddWebServiceUsecase get() {
    // Every get() repeats the provider and module call; this class stores no result.
    return Preconditions.checkNotNull(
        module.provideAddWebServiceUseCase(addWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddWebServiceUsecase> create(
      WebServiceModule module,
      Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider) {
    return new WebServiceModule_ProvideAddWebServiceUseCaseFactory(module, addWebServiceUsecaseProvider);
  }
}
