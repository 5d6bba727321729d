/*
 * Supplies AppHttpClient instances through a Factory: get builds each client from the Context its
 * provider returns, then passes it through the members injector so injectable fields are set
 * before the caller sees it. The static create method takes both collaborators and returns a ready
 * factory.
 */
package org.landetia.smssync.data.net;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppHttpClient_Factory implements Factory<AppHttpClient> {
  private final MembersInjector<AppHttpClient> appHttpClientMembersInjector;

  private final Provider<Context> contextProvider;

  public AppHttpClient_Factory(MembersInjector<AppHttpClient> appHttpClientMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on the first get.
    assert appHttpClientMembersInjector != null;
    this.appHttpClientMembersInjector = appHttpClientMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppHttpClient get() {
    // Each call makes a new client, and construction comes before member injection, so injection
    // works on a fully constructed object.
    return MembersInjectors.injectMembers(appHttpClientMembersInjector, new AppHttpClient(contextProvider.get()));  }

  public static Factory<AppHttpClient> create(
      MembersInjector<AppHttpClient> appHttpClientMembersInjector,
      Provider<Context> contextProvider) {
    return new AppHttpClient_Factory(appHttpClientMembersInjector, contextProvider);
  }
}
