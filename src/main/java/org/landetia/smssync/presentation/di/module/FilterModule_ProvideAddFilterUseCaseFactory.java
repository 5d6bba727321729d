/*
 * Supplies AddFilterUsecase objects by feeding the instance from an injected Provider through
 * FilterModule.provideAddFilterUseCase and refusing a null result; create() is the static way to
 * build one.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase;

public final class FilterModule_ProvideAddFilterUseCaseFactory implements Factory<AddFilterUsecase> {
  private final FilterModule module;

  private final Provider<AddFilterUsecase> addFilterUsecaseProvider;

  public FilterModule_ProvideAddFilterUseCaseFactory(
      FilterModule module,
      Provider<AddFilterUsecase> addFilterUsecaseProvider) {
    // Neither argument may be null; the asserts enforce this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert addFilterUsecaseProvider != null;
    this.addFilterUsecaseProvider = addFilterUsecaseProvider;
  }

  @Override
  public AddFilterUsecase get() {
    // No caching here: each get() asks the provider again and reruns the module method.
    return Preconditions.checkNotNull(
        module.provideAddFilterUseCase(addFilterUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFilterUsecase> create(
      FilterModule module,
      Provider<AddFilterUsecase> addFilterUsecaseProvider) {
    return new FilterModule_ProvideAddFilterUseCaseFactory(module, addFilterUsecaseProvider);
  }
}
