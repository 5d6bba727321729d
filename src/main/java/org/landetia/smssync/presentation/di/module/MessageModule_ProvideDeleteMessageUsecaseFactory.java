/*
 * Produces DeleteMessageUsecase values by passing the Provider's instance through
 * MessageModule.provideDeleteMessageUsecase and rejecting null; create() wraps the constructor.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;

public final class MessageModule_ProvideDeleteMessageUsecaseFactory implements Factory<DeleteMessageUsecase> {
  private final MessageModule module;

  private final Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider;

  public MessageModule_ProvideDeleteMessageUsecaseFactory(
      MessageModule module,
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider) {
    // Both inputs are required non-null; the asserts only run with assertions enabled.
    assert module != null;
    this.module = module;
    assert deleteMessageUsecaseProvider != null;
    this.deleteMessageUsecaseProvider = deleteMessageUsecaseProvider;
  }

  @Override
  public DeleteMessageUsecase get() {
    // No instance is kept: each get() calls the provider and the module method again, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeleteMessageUsecase(deleteMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteMessageUsecase> create(
      MessageModule module,
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider) {
    return new MessageModule_ProvideDeleteMessageUsecaseFactory(module, deleteMessageUsecaseProvider);
  }
}
