/*
 * Builds a new AddFilterPresenter on each get(), from a use case and mapper taken from their
 * providers at that moment; no instance is kept here, so any reuse depends on how those providers
 * are scoped. create() is a static shortcut for the constructor.
 */
package org.landetia.smssync.presentation.presenter.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;

public final class AddFilterPresenter_Factory implements Factory<AddFilterPresenter> {
  private final Provider<AddFilterUsecase> addFilterUsecaseProvider;

  private final Provider<FilterModelDataMapper> filterModelDataMapperProvider;

  public AddFilterPresenter_Factory(
      Provider<AddFilterUsecase> addFilterUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider) {
    // These null checks are Java assertions and do nothing unless the JVM runs with assertions
    // enabled.
    assert addFilterUsecaseProvider != null;
    this.addFilterUsecaseProvider = addFilterUsecaseProvider;
    assert filterModelDataMapperProvider != null;
    this.filterModelDataMapperProvider = filterModelDataMapperProvider;
  }

  @Override
  public AddFilterPresenter get() {
    return new AddFilterPresenter(addFilterUsecaseProvider.get(), filterModelDataMapperProvider.get());
  }

  public static Factory<AddFilterPresenter> create(
      Provider<AddFilterUsecase> addFilterUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider) {
    return new AddFilterPresenter_Factory(addFilterUsecaseProvider, filterModelDataMapperProvider);
  }
}
