/*
 * Builds ListMessagePresenter instances for Dagger. Each get() pulls the list usecase and the
 * message mapper from their providers and passes them to the presenter's constructor in that
 * order. create is a static wrapper around the constructor.
 */
package org.landetia.smssync.presentation.presenter.message;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class ListMessagePresenter_Factory implements Factory<ListMessagePresenter> {
  private final Provider<Usecase> listMessageUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public ListMessagePresenter_Factory(
      Provider<Usecase> listMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    // Checked only when assertions are enabled. With them off, a null provider is kept and fails
    // with a NullPointerException in get().
    assert listMessageUsecaseProvider != null;
    this.listMessageUsecaseProvider = listMessageUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override
  public ListMessagePresenter get() {
    return new ListMessagePresenter(listMessageUsecaseProvider.get(), messageModelDataMapperProvider.get());
  }

  public static Factory<ListMessagePresenter> create(
      Provider<Usecase> listMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new ListMessagePresenter_Factory(listMessageUsecaseProvider, messageModelDataMapperProvider);
  }
}
