/*
 * Supplies PublishMessageUsecase values by passing the Provider's instance through
 * ServiceModule.providePublishedMessageUsecase and rejecting null; it mirrors the MessageModule
 * method of the same name but calls the ServiceModule one.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;

public final class ServiceModule_ProvidePublishedMessageUsecaseFactory implements Factory<PublishMessageUsecase> {
  private final ServiceModule module;

  private final Provider<PublishMessageUsecase> publishMessageUsecaseProvider;

  public ServiceModule_ProvidePublishedMessageUsecaseFactory(
      ServiceModule module,
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider) {
    // Module and provider must be non-null; the asserts check this only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert publishMessageUsecaseProvider != null;
    this.publishMessageUsecaseProvider = publishMessageUsecaseProvider;
  }

  @Override
  public PublishMessageUsecase get() {
    // Each get() asks the provider again and reruns the module; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePublishedMessageUsecase(publishMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishMessageUsecase> create(
      ServiceModule module,
      Provider<PublishMessageUsecase> publishMessageUsecaseProvider) {
    return new ServiceModule_ProvidePublishedMessageUsecaseFactory(module, publishMessageUsecaseProvider);
  }
}
