/*
 * Creates a DeleteLogPresenter from a use case and a LogModelDataMapper, fetching both from their
 * providers on each get call. Every call yields a new presenter.
 */
package org.landetia.smssync.presentation.presenter;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper;

public final class DeleteLogPresenter_Factory implements Factory<DeleteLogPresenter> {
  /**
   * This provider is typed only as Usecase. Which use case reaches the presenter is decided by
   * whoever passes this provider to create or the constructor.
   */
  private final Provider<Usecase> deleteLogUsecaseProvider;

  private final Provider<LogModelDataMapper> logModelDataMapperProvider;

  public DeleteLogPresenter_Factory(Provider<Usecase> deleteLogUsecaseProvider,
      Provider<LogModelDataMapper> logModelDataMapperProvider) {
    // This is enforced only with assertions enabled. Without them, a null provider fails later in
    // get.
    assert deleteLogUsecaseProvider != null;
    this.deleteLogUsecaseProvider = deleteLogUsecaseProvider;
    assert logModelDataMapperProvider != null;
    this.logModelDataMapperProvider = logModelDataMapperProvider;
  }

  @Override public DeleteLogPresenter get() {
    return new DeleteLogPresenter(deleteLogUsecaseProvider.get(), logModelDataMapperProvider.get());
  }

  public static Factory<DeleteLogPresenter> create(
      Provider<Usecase> deleteLogUsecaseProvider,
      Provider<LogModelDataMapper> logModelDataMapperProvider) {
    return new DeleteLogPresenter_Factory(deleteLogUsecaseProvider, logModelDataMapperProvider);
  }
}
