/*
 * Builds an AddLogPresenter around an AddLogUsecase taken from the stored provider. Every get call
 * asks the provider again and constructs a new presenter, so whether the use case is shared
 * depends on that provider.
 */
package org.landetia.smssync.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.log.AddLogUsecase;

public final class AddLogPresenter_Factory implements Factory<AddLogPresenter> {
  private final Provider<AddLogUsecase> addLogUsecaseProvider;

  public AddLogPresenter_Factory(Provider<AddLogUsecase> addLogUsecaseProvider) {
    assert addLogUsecaseProvider != null;
    this.addLogUsecaseProvider = addLogUsecaseProvider;
  }

  @Override public AddLogPresenter get() {
    return new AddLogPresenter(addLogUsecaseProvider.get());
  }

  public static Factory<AddLogPresenter> create(Provider<AddLogUsecase> addLogUsecaseProvider) {
    return new AddLogPresenter_Factory(addLogUsecaseProvider);
  }
}
