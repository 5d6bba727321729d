/*
 * Creates UpdateMessagePresenter objects from two providers. Each get() takes the update usecase
 * and the message mapper from them and passes both to the presenter's constructor, in that order.
 * create is a static wrapper that builds the factory from the same providers.
 */
package org.landetia.smssync.presentation.presenter.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class UpdateMessagePresenter_Factory implements Factory<UpdateMessagePresenter> {
  private final Provider<UpdateMessageUsecase> updateMessageUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public UpdateMessagePresenter_Factory(
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    // Null checks apply only when assertions are enabled. With them off, a null provider fails
    // later in get().
    assert updateMessageUsecaseProvider != null;
    this.updateMessageUsecaseProvider = updateMessageUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override
  public UpdateMessagePresenter get() {
    return new UpdateMessagePresenter(updateMessageUsecaseProvider.get(), messageModelDataMapperProvider.get());
  }

  public static Factory<UpdateMessagePresenter> create(
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new UpdateMessagePresenter_Factory(updateMessageUsecaseProvider, messageModelDataMapperProvider);
  }
}
