/*
 * Produces DeleteFilterUsecase values for the graph by passing whatever the injected Provider
 * returns through FilterModule.provideDeleteFilterUsecase, then rejecting null; create() builds an
 * instance from the same two inputs.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;

public final class FilterModule_ProvideDeleteFilterUsecaseFactory implements Factory<DeleteFilterUsecase> {
  private final FilterModule module;

  private final Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider;

  public FilterModule_ProvideDeleteFilterUsecaseFactory(
      FilterModule module,
      Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider) {
    // Both the module and the provider are required; the asserts check this only with assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert deleteFilterUsecaseProvider != null;
    this.deleteFilterUsecaseProvider = deleteFilterUsecaseProvider;
  }

  @Override
  public DeleteFilterUsecase get() {
    // Every call repeats the provider lookup and module call; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeleteFilterUsecase(deleteFilterUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteFilterUsecase> create(
      FilterModule module,
      Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider) {
    return new FilterModule_ProvideDeleteFilterUsecaseFactory(module, deleteFilterUsecaseProvider);
  }
}
