/*
 * Produces DeleteMessageUsecase values through ServiceModule.providesDeleteMessageUsecase, whose
 * name carries an extra s unlike its siblings, passing in the Provider's instance and rejecting
 * null.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;

public final class ServiceModule_ProvidesDeleteMessageUsecaseFactory implements Factory<DeleteMessageUsecase> {
  private final ServiceModule module;

  private final Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider;

  public ServiceModule_ProvidesDeleteMessageUsecaseFactory(
      ServiceModule module,
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider) {
    // Both arguments must be non-null; the asserts enforce it only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert deleteMessageUsecaseProvider != null;
    this.deleteMessageUsecaseProvider = deleteMessageUsecaseProvider;
  }

  @Override
  public DeleteMessageUsecase get() {
    // Each call repeats the provider lookup and module call, so this class itself reuses no
    // instance.
    return Preconditions.checkNotNull(
        module.providesDeleteMessageUsecase(deleteMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteMessageUsecase> create(
      ServiceModule module,
      Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider) {
    return new ServiceModule_ProvidesDeleteMessageUsecaseFactory(module, deleteMessageUsecaseProvider);
  }
}
