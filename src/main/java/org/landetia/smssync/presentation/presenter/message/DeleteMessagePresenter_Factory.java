/*
 * Creates DeleteMessagePresenter objects from two providers. Each get() asks the deletion usecase
 * provider and the message mapper provider for a value and passes both to the presenter's
 * constructor, in that order. create wraps the same providers in a new factory.
 */
package org.landetia.smssync.presentation.presenter.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class DeleteMessagePresenter_Factory implements Factory<DeleteMessagePresenter> {
  private final Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public DeleteMessagePresenter_Factory(
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    // These null checks hold only when the JVM runs with assertions enabled. Without them a null
    // provider surfaces later, in get().
    assert deleteMessageUsecaseProvider != null;
    this.deleteMessageUsecaseProvider = deleteMessageUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override
  public DeleteMessagePresenter get() {
    return new DeleteMessagePresenter(deleteMessageUsecaseProvider.get(), messageModelDataMapperProvider.get());
  }

  public static Factory<DeleteMessagePresenter> create(
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new DeleteMessagePresenter_Factory(deleteMessageUsecaseProvider, messageModelDataMapperProvider);
  }
}
