/*
 * Supplies a PublishAllMessagesUsecase as the Usecase type by passing the Provider's instance
 * through MessageModule.providePublishedMessagesUsecase and rejecting null. Note the plural method
 * name; the singular one returns PublishMessageUsecase instead.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.message.PublishAllMessagesUsecase;

public final class MessageModule_ProvidePublishedMessagesUsecaseFactory implements Factory<Usecase> {
  private final MessageModule module;

  private final Provider<PublishAllMessagesUsecase> publishAllMessagesUsecaseProvider;

  public MessageModule_ProvidePublishedMessagesUsecaseFactory(
      MessageModule module,
      Provider<PublishAllMessagesUsecase> publishAllMessagesUsecaseProvider) {
    // Both constructor arguments must be non-null; the asserts check only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert publishAllMessagesUsecaseProvider != null;
    this.publishAllMessagesUsecaseProvider = publishAllMessagesUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Each get() re-invokes provider and module; a null result raises NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providePublishedMessagesUsecase(publishAllMessagesUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      MessageModule module,
      Provider<PublishAllMessagesUsecase> publishAllMessagesUsecaseProvider) {
    return new MessageModule_ProvidePublishedMessagesUsecaseFactory(module, publishAllMessagesUsecaseProvider);
  }
}
