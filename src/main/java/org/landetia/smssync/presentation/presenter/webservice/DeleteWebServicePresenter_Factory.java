/*
 * Dagger factory that builds a new DeleteWebServicePresenter on each get, asking the provider for
 * the use case at that moment.
 */
package org.landetia.smssync.presentation.presenter.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase;

public final class DeleteWebServicePresenter_Factory implements Factory<DeleteWebServicePresenter> {
  private final Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider;

  public DeleteWebServicePresenter_Factory(
      Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider) {
    // This check is an assert and runs only when Java assertions are enabled. Without them a null
    // provider is stored and fails later inside get.
    assert deleteWebServiceUsecaseProvider != null;
    this.deleteWebServiceUsecaseProvider = deleteWebServiceUsecaseProvider;
  }

  @Override
  public DeleteWebServicePresenter get() {
    return new DeleteWebServicePresenter(deleteWebServiceUsecaseProvider.get());
  }

  public static Factory<DeleteWebServicePresenter> create(
      Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider) {
    return new DeleteWebServicePresenter_Factory(deleteWebServiceUsecaseProvider);
  }
}
