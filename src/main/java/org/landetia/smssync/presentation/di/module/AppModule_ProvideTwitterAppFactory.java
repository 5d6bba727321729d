/*
 * Adapts AppModule.provideTwitterApp() to Dagger's Factory interface so the graph can obtain a
 * TwitterClient on demand, rejecting a null result.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.landetia.smssync.data.twitter.TwitterClient;

public final class AppModule_ProvideTwitterAppFactory implements Factory<TwitterClient> {
  private final AppModule module;

  public AppModule_ProvideTwitterAppFactory(
      AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TwitterClient get() {
    // Calls the module on every get() and keeps no instance in this class; a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideTwitterApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TwitterClient> create(
      AppModule module) {
    return new AppModule_ProvideTwitterAppFactory(module);
  }
}
