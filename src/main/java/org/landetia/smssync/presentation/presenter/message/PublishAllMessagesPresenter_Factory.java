/*
 * Supplies PublishAllMessagesPresenter instances. The constructor stores three providers. Each
 * get() asks them for the publish-all usecase, the message mapper and the preferences, in that
 * order, and builds a new presenter from them. create is a static shortcut for the constructor.
 */
package org.landetia.smssync.presentation.presenter.message;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class PublishAllMessagesPresenter_Factory implements Factory<PublishAllMessagesPresenter> {
  /**
   * The bare Provider<Usecase> type does not say which usecase it yields. The binding passed in
   * decides, so the caller must hand over the provider for the publish-all usecase.
   */
  private final Provider<Usecase> publishAllMessagesUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  public PublishAllMessagesPresenter_Factory(
      Provider<Usecase> publishAllMessagesUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    // Only enforced with assertions enabled; otherwise a null provider fails in get().
    assert publishAllMessagesUsecaseProvider != null;
    this.publishAllMessagesUsecaseProvider = publishAllMessagesUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public PublishAllMessagesPresenter get() {
    return new PublishAllMessagesPresenter(publishAllMessagesUsecaseProvider.get(), messageModelDataMapperProvider.get(), prefsFactoryProvider.get());
  }

  public static Factory<PublishAllMessagesPresenter> create(
      Provider<Usecase> publishAllMessagesUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<PrefsFactory> prefsFactoryProvider) {
    return new PublishAllMessagesPresenter_Factory(publishAllMessagesUsecaseProvider, messageModelDataMapperProvider, prefsFactoryProvider);
  }
}
