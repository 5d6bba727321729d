/*
 * Sets the mUpdateMessagePresenter field of an UpdateMessageService from a Dagger provider kept
 * since construction. injectMembers rejects a null target, then assigns the result of the
 * provider's get. The static injectMUpdateMessagePresenter makes the same assignment from a
 * provider the caller passes in, without the null check.
 */
package org.landetia.smssync.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;

public final class UpdateMessageService_MembersInjector
    implements MembersInjector<UpdateMessageService> {
  private final Provider<UpdateMessagePresenter> mUpdateMessagePresenterProvider;

  public UpdateMessageService_MembersInjector(
      Provider<UpdateMessagePresenter> mUpdateMessagePresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails later at get.
    assert mUpdateMessagePresenterProvider != null;
    this.mUpdateMessagePresenterProvider = mUpdateMessagePresenterProvider;
  }

  public static MembersInjector<UpdateMessageService> create(
      Provider<UpdateMessagePresenter> mUpdateMessagePresenterProvider) {
    return new UpdateMessageService_MembersInjector(mUpdateMessagePresenterProvider);
  }

  @Override
  public void injectMembers(UpdateMessageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made on each injection.
    instance.mUpdateMessagePresenter = mUpdateMessagePresenterProvider.get();
  }

  public static void injectMUpdateMessagePresenter(UpdateMessageService instance,
      Provider<UpdateMessagePresenter> mUpdateMessagePresenterProvider) {
    instance.mUpdateMessagePresenter = mUpdateMessagePresenterProvider.get();
  }
}
