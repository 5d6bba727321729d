/*
 * Supplies the message-import use case as a Usecase by pulling an ImportMessagesUsecase from its
 * Provider, passing it through MessageModule.provideImportMessageUsecase and refusing null. The
 * factory's type is Usecase because that is what the module method declares.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.message.ImportMessagesUsecase;

public final class MessageModule_ProvideImportMessageUsecaseFactory implements Factory<Usecase> {
  private final MessageModule module;

  private final Provider<ImportMessagesUsecase> importMessagesUsecaseProvider;

  public MessageModule_ProvideImportMessageUsecaseFactory(
      MessageModule module,
      Provider<ImportMessagesUsecase> importMessagesUsecaseProvider) {
    // Module and provider must not be null; the asserts check this only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert importMessagesUsecaseProvider != null;
    this.importMessagesUsecaseProvider = importMessagesUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Each get() repeats the provider call and module call; nothing is cached.
    return Preconditions.checkNotNull(
        module.provideImportMessageUsecase(importMessagesUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      MessageModule module,
      Provider<ImportMessagesUsecase> importMessagesUsecaseProvider) {
    return new MessageModule_ProvideImportMessageUsecaseFactory(module, importMessagesUsecaseProvider);
  }
}
