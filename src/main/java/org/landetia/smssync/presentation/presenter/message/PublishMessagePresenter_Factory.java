/*
 * Builds PublishMessagePresenter instances. It keeps providers for the publish usecase, the
 * message mapper and the preferences. Each get() pulls one value from each and passes them to the
 * presenter's constructor in that order. create constructs the factory from the same three
 * providers.
 */
package org.landetia.smssync.presentation.presenter.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class PublishMessagePresenter_Factory implements Factory<PublishMessagePresenter> {
  private final Provider<PublishMessageUsecase> publishMessageUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  public PublishMessagePresenter_Factory(
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    // These asserts reject null providers only when assertions are enabled at runtime. Otherwise
    // the null is kept and fails inside get() with a NullPointerException.
    assert publishMessageUsecaseProvider != null;
    this.publishMessageUsecaseProvider = publishMessageUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PublishMessagePresenter get() {
    // A new presenter is constructed on every call.
    return new PublishMessagePresenter(publishMessageUsecaseProvider.get(), messageModelDataMapperProvider.get(), prefsFactoryProvider.get());
  }

  public static Factory<PublishMessagePresenter> create(
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    return new PublishMessagePresenter_Factory(publishMessageUsecaseProvider, messageModelDataMapperProvider, prefsFactoryProvider);
  }
}
