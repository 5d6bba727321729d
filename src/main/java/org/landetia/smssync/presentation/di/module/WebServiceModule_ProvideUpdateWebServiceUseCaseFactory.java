/*
 * Supplies UpdateWebServiceUsecase instances to the Dagger graph: get() pulls one from the
 * injected provider, passes it through the module's provideUpdateWebServiceUseCase and returns the
 * module's result. No value is kept, so whether callers share an instance depends on the provider
 * and the module method.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;

public final class WebServiceModule_ProvideUpdateWebServiceUseCaseFactory implements Factory<UpdateWebServiceUsecase> {
  private final WebServiceModule module;

  private final Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  public WebServiceModule_ProvideUpdateWebServiceUseCaseFactory(
      WebServiceModule module,
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider) {
    // With JVM assertions disabled these checks do nothing, and a null argument shows up only as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert updateWebServiceUsecaseProvider != null;
    this.updateWebServiceUsecaseProvider = updateWebServiceUsecaseProvider;
  }

  @Override
  public UpdateWebServiceUsecase get() {
    return Preconditions.checkNotNull(
        module.provideUpdateWebServiceUseCase(updateWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateWebServiceUsecase> create(
      WebServiceModule module,
      Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider) {
    return new WebServiceModule_ProvideUpdateWebServiceUseCaseFactory(module, updateWebServiceUsecaseProvider);
  }
}
