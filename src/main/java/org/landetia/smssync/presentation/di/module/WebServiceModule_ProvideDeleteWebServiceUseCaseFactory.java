/*
 * Supplies DeleteWebServiceUsecase instances to the Dagger graph: get() takes an instance from the
 * injected provider, hands it to the module's provideDeleteWebServiceUseCase and returns what the
 * module gives back. Nothing is cached here, so each get() call repeats that path, and create() is
 * a static way to build the factory.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase;

public final class WebServiceModule_ProvideDeleteWebServiceUseCaseFactory implements Factory<DeleteWebServiceUsecase> {
  private final WebServiceModule module;

  private final Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider;

  public WebServiceModule_ProvideDeleteWebServiceUseCaseFactory(
      WebServiceModule module,
      Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert deleteWebServiceUsecaseProvider != null;
    this.deleteWebServiceUsecaseProvider = deleteWebServiceUsecaseProvider;
  }

  @Override
  public DeleteWebServiceUsecase get() {
    return Preconditions.checkNotNull(
        module.provideDeleteWebServiceUseCase(deleteWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteWebServiceUsecase> create(
      WebServiceModule module,
      Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider) {
    return new WebServiceModule_ProvideDeleteWebServiceUseCaseFactory(module, deleteWebServiceUsecaseProvider);
  }
}
