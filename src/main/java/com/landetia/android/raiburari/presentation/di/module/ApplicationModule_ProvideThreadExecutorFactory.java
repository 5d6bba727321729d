/*
 * Supplies the ThreadExecutor by handing a TaskExecutor from its provider to
 * ApplicationModule.provideThreadExecutor. That method returns it unchanged, so callers get
 * whichever TaskExecutor the provider yields.
 */
package com.landetia.android.raiburari.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.landetia.android.raiburari.data.task.TaskExecutor;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module,
      Provider<TaskExecutor> taskExecutorProvider) {
    assert module != null;
    this.module = module;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Whether repeated gets share one thread pool depends on the TaskExecutor provider, which each
    // get asks again. A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(taskExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      ApplicationModule module,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, taskExecutorProvider);
  }
}
