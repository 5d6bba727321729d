/*
 * Creates a ListLogPresenter from a use case and a LogModelDataMapper, both fetched from their
 * providers on each get call. A new presenter is returned every time.
 */
package org.landetia.smssync.presentation.presenter;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper;

public final class ListLogPresenter_Factory implements Factory<ListLogPresenter> {
  /**
   * This provider is declared only as Usecase. The use case the presenter receives is whatever the
   * caller of create or the constructor wires in.
   */
  private final Provider<Usecase> listLogUsecaseProvider;

  private final Provider<LogModelDataMapper> logModelDataMapperProvider;

  public ListLogPresenter_Factory(
      Provider<Usecase> listLogUsecaseProvider,
      Provider<LogModelDataMapper> logModelDataMapperProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider is stored and
    // throws in get.
    assert listLogUsecaseProvider != null;
    this.listLogUsecaseProvider = listLogUsecaseProvider;
    assert logModelDataMapperProvider != null;
    this.logModelDataMapperProvider = logModelDataMapperProvider;
  }

  @Override public ListLogPresenter get() {
    return new ListLogPresenter(listLogUsecaseProvider.get(), logModelDataMapperProvider.get());
  }

  public static Factory<ListLogPresenter> create(
      Provider<Usecase> listLogUsecaseProvider,
      Provider<LogModelDataMapper> logModelDataMapperProvider) {
    return new ListLogPresenter_Factory(listLogUsecaseProvider, logModelDataMapperProvider);
  }
}
