/*
 * Provides the filter-list use case as a Usecase by pulling a ListFilterUsecase from its Provider,
 * handing it to FilterModule.provideListFilterUseCase and refusing a null return; create() is the
 * static builder.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.filter.ListFilterUsecase;

public final class FilterModule_ProvideListFilterUseCaseFactory implements Factory<Usecase> {
  private final FilterModule module;

  private final Provider<ListFilterUsecase> listFilterUsecaseProvider;

  public FilterModule_ProvideListFilterUseCaseFactory(
      FilterModule module,
      Provider<ListFilterUsecase> listFilterUsecaseProvider) {
    // The module and provider must both be non-null; these asserts only run when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert listFilterUsecaseProvider != null;
    this.listFilterUsecaseProvider = listFilterUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Each get() repeats the whole chain; a null from the module raises NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideListFilterUseCase(listFilterUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      FilterModule module,
      Provider<ListFilterUsecase> listFilterUsecaseProvider) {
    return new FilterModule_ProvideListFilterUseCaseFactory(module, listFilterUsecaseProvider);
  }
}
