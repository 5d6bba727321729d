/*
 * Builds a DebugPresenter from five providers: prefs, HTTP client, PostMessage, web service
 * repository and file manager. create forwards them unchanged to the constructor. Every get call
 * pulls a value from each provider and constructs a new presenter from them, passing them in the
 * field order. The factory keeps no presenter of its own, so sharing depends entirely on the
 * providers.
 */
package org.landetia.smssync.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.domain.repository.WebServiceRepository;

public final class DebugPresenter_Factory implements Factory<DebugPresenter> {
  private final Provider<PrefsFactory> prefsFactoryProvider;

  private final Provider<AppHttpClient> appHttpClientProvider;

  private final Provider<PostMessage> processMessageProvider;

  private final Provider<WebServiceRepository> webServiceRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public DebugPresenter_Factory(Provider<PrefsFactory> prefsFactoryProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<PostMessage> processMessageProvider,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    // These assertions are active only when the JVM enables them. Otherwise nulls pass through and
    // cause a NullPointerException inside get.
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
    assert appHttpClientProvider != null;
    this.appHttpClientProvider = appHttpClientProvider;
    assert processMessageProvider != null;
    this.processMessageProvider = processMessageProvider;
    assert webServiceRepositoryProvider != null;
    this.webServiceRepositoryProvider = webServiceRepositoryProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override public DebugPresenter get() {
    // The order of the values must stay aligned with the DebugPresenter constructor's parameters.
    return new DebugPresenter(prefsFactoryProvider.get(), appHttpClientProvider.get(), processMessageProvider.get(), webServiceRepositoryProvider.get(), fileManagerProvider.get());
  }

  public static Factory<DebugPresenter> create(Provider<PrefsFactory> prefsFactoryProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<PostMessage> processMessageProvider,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    // Arguments are forwarded in constructor order, so the factory's fields match the parameters
    // one for one.
    return new DebugPresenter_Factory(prefsFactoryProvider, appHttpClientProvider, processMessageProvider, webServiceRepositoryProvider, fileManagerProvider);
  }
}
