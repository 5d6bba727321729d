/*
 * Produces PublishMessageUsecase values from MessageModule.providePublishedMessageUsecase, fed by
 * the injected Provider, and rejects null. This is the single-message publish binding, separate
 * from the Usecase binding for publishing all messages.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;

public final class MessageModule_ProvidePublishedMessageUsecaseFactory implements Factory<PublishMessageUsecase> {
  private final MessageModule module;

  private final Provider<PublishMessageUsecase> publishMessageUsecaseProvider;

  public MessageModule_ProvidePublishedMessageUsecaseFactory(
      MessageModule module,
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider) {
    // Neither argument may be null; the asserts enforce this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert publishMessageUsecaseProvider != null;
    this.publishMessageUsecaseProvider = publishMessageUsecaseProvider;
  }

  @Override
  public PublishMessageUsecase get() {
    // Each call repeats the provider lookup and module call; nothing is cached here.
    return Preconditions.checkNotNull(
        module.providePublishedMessageUsecase(publishMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishMessageUsecase> create(
      MessageModule module,
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider) {
    return new MessageModule_ProvidePublishedMessageUsecaseFactory(module, publishMessageUsecaseProvider);
  }
}
