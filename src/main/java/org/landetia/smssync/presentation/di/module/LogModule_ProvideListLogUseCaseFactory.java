/*
 * Supplies the log-list use case as a Usecase: get() takes a ListLogUsecase from the Provider,
 * hands it to LogModule.provideListLogUseCase and refuses a null result.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import org.landetia.smssync.domain.usecase.log.ListLogUsecase;

public final class LogModule_ProvideListLogUseCaseFactory implements Factory<Usecase> {
  private final LogModule module;

  private final Provider<ListLogUsecase> listLogUsecaseProvider;

  public LogModule_ProvideListLogUseCaseFactory(
      LogModule module,
      Provider<ListLogUsecase> listLogUsecaseProvider) {
    // Neither constructor argument may be null; assertions must be enabled for these checks to
    // run.
    assert module != null;
    this.module = module;
    assert listLogUsecaseProvider != null;
    this.listLogUsecaseProvider = listLogUsecaseProvider;
  }

  @Override
  public Usecase get() {
    // A null return raises NullPointerException with the message below; each call starts over.
    return Preconditions.checkNotNull(
        module.provideListLogUseCase(listLogUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Usecase> create(
      LogModule module,
      Provider<ListLogUsecase> listLogUsecaseProvider) {
    return new LogModule_ProvideListLogUseCaseFactory(module, listLogUsecaseProvider);
  }
}
