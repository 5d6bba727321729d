/*
 * Produces UpdateMessageUsecase values through ServiceModule.provideUpdateMessageUsecase, fed by
 * the injected Provider, and refuses a null result; create() is the static builder.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;

public final class ServiceModule_ProvideUpdateMessageUsecaseFactory implements Factory<UpdateMessageUsecase> {
  private final ServiceModule module;

  private final Provider<UpdateMessageUsecase> updateMessageUsecaseProvider;

  public ServiceModule_ProvideUpdateMessageUsecaseFactory(
      ServiceModule module,
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider) {
    // Neither argument may be null; these asserts act only with assertions enabled.
    assert module != null;
    this.module = module;
    assert updateMessageUsecaseProvider != null;
    this.updateMessageUsecaseProvider = updateMessageUsecaseProvider;
  }

  @Override
  public UpdateMessageUsecase get() {
    // No caching here: each get() repeats the provider call and module call, and a null result
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateMessageUsecase(updateMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateMessageUsecase> create(
      ServiceModule module,
      Provider<UpdateMessageUsecase> updateMessageUsecaseProvider) {
    return new ServiceModule_ProvideUpdateMessageUsecaseFactory(module, updateMessageUsecaseProvider);
  }
}
