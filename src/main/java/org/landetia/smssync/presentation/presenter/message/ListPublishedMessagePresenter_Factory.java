/*
 * Creates ListPublishedMessagePresenter objects. The factory keeps a provider for the
 * published-message usecase and one for the message mapper. Every get() pulls one value from each
 * and passes them to the presenter's constructor in that order. create is the static way to build
 * the factory from those two providers.
 */
package org.landetia.smssync.presentation.presenter.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class ListPublishedMessagePresenter_Factory implements Factory<ListPublishedMessagePresenter> {
  private final Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public ListPublishedMessagePresenter_Factory(
      Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    // These asserts guard against null providers only when the JVM has assertions switched on.
    // Otherwise the null is stored and fails later in get().
    assert listPublishedMessageUsecaseProvider != null;
    this.listPublishedMessageUsecaseProvider = listPublishedMessageUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override
  public ListPublishedMessagePresenter get() {
    return new ListPublishedMessagePresenter(listPublishedMessageUsecaseProvider.get(), messageModelDataMapperProvider.get());
  }

  public static Factory<ListPublishedMessagePresenter> create(
      Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new ListPublishedMessagePresenter_Factory(listPublishedMessageUsecaseProvider, messageModelDataMapperProvider);
  }
}
