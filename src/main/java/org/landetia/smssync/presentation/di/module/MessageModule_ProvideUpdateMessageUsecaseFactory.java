/*
 * Produces UpdateMessageUsecase values by routing the injected Provider's instance through
 * MessageModule.provideUpdateMessageUsecase and refusing null; ServiceModule has a method of the
 * same name, but this factory calls only the MessageModule one.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;

public final class MessageModule_ProvideUpdateMessageUsecaseFactory implements Factory<UpdateMessageUsecase> {
  private final MessageModule module;

  private final Provider<UpdateMessageUsecase> updateMessageUsecaseProvider;

  public MessageModule_ProvideUpdateMessageUsecaseFactory(
      MessageModule module,
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider) {
    // Both inputs are required; the asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert updateMessageUsecaseProvider != null;
    this.updateMessageUsecaseProvider = updateMessageUsecaseProvider;
  }

  @Override
  public UpdateMessageUsecase get() {
    // Every call repeats the provider and module call; no instance is kept.
    return Preconditions.checkNotNull(
        module.provideUpdateMessageUsecase(updateMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateMessageUsecase> create(
      MessageModule module,
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider) {
    return new MessageModule_ProvideUpdateMessageUsecaseFactory(module, updateMessageUsecaseProvider);
  }
}
