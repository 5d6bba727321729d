/*
 * Produces ListPublishedMessageUsecase values by routing the injected Provider's instance through
 * MessageModule.provideListPublishedMessageUsecase and rejecting null. The binding keeps its
 * concrete type, so the Factory is typed to that class rather than to Usecase; create() is the
 * static builder.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase;

public final class MessageModule_ProvideListPublishedMessageUsecaseFactory implements Factory<ListPublishedMessageUsecase> {
  private final MessageModule module;

  private final Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider;

  public MessageModule_ProvideListPublishedMessageUsecaseFactory(
      MessageModule module,
      Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider) {
    // Module and provider are both required; the asserts check them only with assertions enabled.
    assert module != null;
    this.module = module;
    assert listPublishedMessageUsecaseProvider != null;
    this.listPublishedMessageUsecaseProvider = listPublishedMessageUsecaseProvider;
  }

  @Override
  public ListPublishedMessageUsecase get() {
    // Each get() reruns provider and module; a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideListPublishedMessageUsecase(listPublishedMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListPublishedMessageUsecase> create(
      MessageModule module,
      Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider) {
    return new MessageModule_ProvideListPublishedMessageUsecaseFactory(module, listPublishedMessageUsecaseProvider);
  }
}
