/*
 * Turns a MessageDataRepository into a MessageRepository through
 * WithAnalyticsAppModule.provideMessageRepository. Every get call pulls the data repository from
 * its provider again and refuses a null result. The create method only wraps its arguments in a
 * new factory. The static proxy calls the module method directly with a caller-supplied data
 * repository and no null check.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.repository.MessageDataRepository;
import org.landetia.smssync.domain.repository.MessageRepository;

public final class WithAnalyticsAppModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final WithAnalyticsAppModule module;

  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public WithAnalyticsAppModule_ProvideMessageRepositoryFactory(
      WithAnalyticsAppModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {
    // These are enforced only with assertions enabled. Without them, nulls are accepted here and
    // surface as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert messageDataRepositoryProvider != null;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override public MessageRepository get() {
    // This check is the only guard against the module returning null.
    return Preconditions.checkNotNull(
        module.provideMessageRepository(messageDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRepository> create(
      WithAnalyticsAppModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {
    return new WithAnalyticsAppModule_ProvideMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }

  /** This method simply proxies to {@link WithAnalyticsAppModule#provideMessageRepository(MessageDataRepository)}. */
  public static MessageRepository proxyProvideMessageRepository(
      WithAnalyticsAppModule instance, MessageDataRepository messageDataRepository) {
    return instance.provideMessageRepository(messageDataRepository);
  }
}
