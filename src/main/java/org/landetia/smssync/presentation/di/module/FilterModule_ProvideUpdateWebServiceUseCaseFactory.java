/*
 * Builds UpdateWebServiceUsecase values from FilterModule by routing the injected provider's
 * instance through provideUpdateWebServiceUseCase and rejecting null. It calls the FilterModule
 * method, not the WebServiceModule method of the same name.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;

public final class FilterModule_ProvideUpdateWebServiceUseCaseFactory implements Factory<UpdateWebServiceUsecase> {
  private final FilterModule module;

  private final Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  public FilterModule_ProvideUpdateWebServiceUseCaseFactory(
      FilterModule module,
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider) {
    // Both arguments are required; the asserts enforce it only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert updateWebServiceUsecaseProvider != null;
    this.updateWebServiceUsecaseProvider = updateWebServiceUsecaseProvider;
  }

  @Override
  public UpdateWebServiceUsecase get() {
    // Every call asks the provider afresh and reruns the module method; this class keeps no
    // instance.
    return Preconditions.checkNotNull(
        module.provideUpdateWebServiceUseCase(updateWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateWebServiceUsecase> create(
      FilterModule module,
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider) {
    return new FilterModule_ProvideUpdateWebServiceUseCaseFactory(module, updateWebServiceUsecaseProvider);
  }
}
