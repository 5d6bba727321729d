/*
 * Builds an AlertPresenter from six dependencies, each held as its own provider. create only
 * forwards its arguments to the constructor. Each get call asks all six providers in turn and
 * passes their results, in the same order, to a new presenter. Nothing is cached here, so a
 * presenter's collaborators are shared only if the providers themselves return shared objects.
 */
package org.landetia.smssync.presentation.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.domain.repository.WebServiceRepository;

public final class AlertPresenter_Factory implements Factory<AlertPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  private final Provider<AppHttpClient> appHttpClientProvider;

  /**
   * This provider supplies a PostMessage and is passed to the presenter's fourth constructor
   * parameter.
   */
  private final Provider<PostMessage> processMessageProvider;

  private final Provider<WebServiceRepository> webServiceRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public AlertPresenter_Factory(Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<PostMessage> processMessageProvider,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    // These assertions are evaluated only when assertions are enabled. With them off, a null
    // provider is stored and throws a NullPointerException only when get first runs.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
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

  @Override public AlertPresenter get() {
    // The arguments follow the presenter constructor's parameter order. Because several are
    // distinct types, a reordering would fail to compile rather than misroute silently.
    return new AlertPresenter(contextProvider.get(), prefsFactoryProvider.get(),
        appHttpClientProvider.get(), processMessageProvider.get(), webServiceRepositoryProvider.get(),
        fileManagerProvider.get());
  }

  public static Factory<AlertPresenter> create(Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<PostMessage> processMessageProvider,
      Provider<WebServiceRepository> webServiceRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    // Argument order here must match the constructor above: context, prefs, HTTP client, message,
    // web service repository, file manager.
    return new AlertPresenter_Factory(contextProvider, prefsFactoryProvider, appHttpClientProvider, processMessageProvider, webServiceRepositoryProvider, fileManagerProvider);
  }
}
