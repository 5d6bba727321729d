/*
 * Builds MessageHttpClient instances for injection: get asks the Context and FileManager providers
 * for values, constructs the client with them, and runs the members injector on it before
 * returning. The static create method bundles the injector and both providers into a factory, with
 * nothing cached between calls.
 */
package org.landetia.smssync.data.net;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;

public final class MessageHttpClient_Factory implements Factory<MessageHttpClient> {
  private final MembersInjector<MessageHttpClient> messageHttpClientMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public MessageHttpClient_Factory(
      MembersInjector<MessageHttpClient> messageHttpClientMembersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    // When assertions are disabled, a null provider or injector is accepted here and only fails
    // once get dereferences it.
    assert messageHttpClientMembersInjector != null;
    this.messageHttpClientMembersInjector = messageHttpClientMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public MessageHttpClient get() {
    // Providers are queried in argument order on every call, so each client receives whatever
    // Context and FileManager those providers hand out at that moment.
    return MembersInjectors.injectMembers(messageHttpClientMembersInjector, new MessageHttpClient(contextProvider.get(), fileManagerProvider.get()));  }

  public static Factory<MessageHttpClient> create(
      MembersInjector<MessageHttpClient> messageHttpClientMembersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    return new MessageHttpClient_Factory(messageHttpClientMembersInjector, contextProvider, fileManagerProvider);
  }
}
