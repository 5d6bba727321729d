/*
 * Supplies the message-list use case as a Usecase: get() obtains a ListMessageUsecase from the
 * Provider, passes it to MessageModule.provideListMessageUseCase and rejects a null result;
 * create() builds the factory.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.message.ListMessageUsecase;

public final class MessageModule_ProvideListMessageUseCaseFactory implements Factory<Usecase> {
  private final MessageModule module;

  private final Provider<ListMessageUsecase> listMessageUsecaseProvider;

  public MessageModule_ProvideListMessageUseCaseFactory(
      MessageModule module,
      Provider<ListMessageUsecase> listMessageUsecaseProvider) {
    // Both arguments must be non-null; these asserts act only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert listMessageUsecaseProvider != null;
    this.listMessageUsecaseProvider = listMessageUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Every call repeats the chain, so any reuse of one instance depends on the provider passed
    // in.
    return Preconditions.checkNotNull(
        module.provideListMessageUseCase(listMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      MessageModule module,
      Provider<ListMessageUsecase> listMessageUsecaseProvider) {
    return new MessageModule_ProvideListMessageUseCaseFactory(module, listMessageUsecaseProvider);
  }
}
