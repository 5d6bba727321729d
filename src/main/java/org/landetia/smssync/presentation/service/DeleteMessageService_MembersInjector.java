/*
 * Dagger members injector that writes the DeleteMessagePresenter into DeleteMessageService from a
 * stored provider. create is its static constructor.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;

public final class DeleteMessageService_MembersInjector implements MembersInjector<DeleteMessageService> {
  private final Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider;

  public DeleteMessageService_MembersInjector(
      Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
    // This check is an assert and runs only when assertions are enabled.
    assert mDeleteMessagePresenterProvider != null;
    this.mDeleteMessagePresenterProvider = mDeleteMessagePresenterProvider;
  }

  public static MembersInjector<DeleteMessageService> create(
      Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
    return new DeleteMessageService_MembersInjector(mDeleteMessagePresenterProvider);
  }

  @Override
  public void injectMembers(DeleteMessageService instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeleteMessagePresenter = mDeleteMessagePresenterProvider.get();
  }
}
