/*
 * Builds a new DeleteFilterPresenter on each get() from the current values of the use case and
 * mapper providers, passed in constructor order; nothing is cached, so each call yields a separate
 * presenter. create() is a static shortcut for the constructor.
 */
package org.landetia.smssync.presentation.presenter.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;

public final class DeleteFilterPresenter_Factory implements Factory<DeleteFilterPresenter> {
  private final Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider;

  private final Provider<FilterModelDataMapper> filterModelDataMapperProvider;

  public DeleteFilterPresenter_Factory(
      Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider) {
    // These asserts stop null providers only when assertions are enabled; otherwise a null
    // provider fails at the first get().
    assert deleteFilterUsecaseProvider != null;
    this.deleteFilterUsecaseProvider = deleteFilterUsecaseProvider;
    assert filterModelDataMapperProvider != null;
    this.filterModelDataMapperProvider = filterModelDataMapperProvider;
  }

  @Override
  public DeleteFilterPresenter get() {
    return new DeleteFilterPresenter(deleteFilterUsecaseProvider.get(), filterModelDataMapperProvider.get());
  }

  public static Factory<DeleteFilterPresenter> create(
      Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider,
      Provider<FilterModelDataMapper> filterModelDataMapperProvider) {
    return new DeleteFilterPresenter_Factory(deleteFilterUsecaseProvider, filterModelDataMapperProvider);
  }
}
