/*
 * Exposes a GetActiveWebServiceUsecase as the general Usecase type by routing the provider's value
 * through FilterModule.provideGetActiveWebServiceUseCase and rejecting null. The Factory is typed
 * to Usecase, not the concrete class, to match the module method's declared return.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;

public final class FilterModule_ProvideGetActiveWebServiceUseCaseFactory implements Factory<Usecase> {
  private final FilterModule module;

  /**
   * Supplies the concrete use case that the module then returns as a Usecase.
   */
  private final Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider;

  public FilterModule_ProvideGetActiveWebServiceUseCaseFactory(
      FilterModule module,
      Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider) {
    assert module != null;
    this.module = module;
    assert getActiveWebServiceUsecaseProvider != null;
    this.getActiveWebServiceUsecaseProvider = getActiveWebServiceUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Nothing is cached: each get() obtains a value from the provider and re-invokes the module.
    return Preconditions.checkNotNull(
        module.provideGetActiveWebServiceUseCase(getActiveWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      FilterModule module,
      Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider) {
    return new FilterModule_ProvideGetActiveWebServiceUseCaseFactory(module, getActiveWebServiceUsecaseProvider);
  }
}
