/*
 * Supplies the log-delete use case as a Usecase by taking a DeleteLogUsecase from its Provider,
 * passing it through LogModule.provideDeleteLogUseCase and rejecting null; create() is the static
 * builder.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.log.DeleteLogUsecase;

public final class LogModule_ProvideDeleteLogUseCaseFactory implements Factory<Usecase> {
  private final LogModule module;

  private final Provider<DeleteLogUsecase> deleteLogUsecaseProvider;

  public LogModule_ProvideDeleteLogUseCaseFactory(
      LogModule module,
      Provider<DeleteLogUsecase> deleteLogUsecaseProvider) {
    // Module and provider must be non-null; the asserts check this only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert deleteLogUsecaseProvider != null;
    this.deleteLogUsecaseProvider = deleteLogUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // Each get() reruns the provider and module call; nothing is stored between calls.
    return Preconditions.checkNotNull(
        module.provideDeleteLogUseCase(deleteLogUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      LogModule module,
      Provider<DeleteLogUsecase> deleteLogUsecaseProvider) {
    return new LogModule_ProvideDeleteLogUseCaseFactory(module, deleteLogUsecaseProvider);
  }
}
