/*
 * Supplies ProcessMessageResult by resolving a Context, an AppHttpClient, a FileManager and the
 * web-service and message data-source factories, in that order. It passes them to
 * AppModule.provideProcessMessageResult, which turns the two factories into database data sources.
 * The result feeds the PostMessage and TweetMessage factories through their
 * processMessageResultProvider. Each get() builds a fresh object, and a null from the module
 * throws NullPointerException with the fixed message.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;

public final class AppModule_ProvideProcessMessageResultFactory implements Factory<ProcessMessageResult> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppHttpClient> appHttpClientProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider;

  private final Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  public AppModule_ProvideProcessMessageResultFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appHttpClientProvider != null;
    this.appHttpClientProvider = appHttpClientProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert webServiceDataSourceFactoryProvider != null;
    this.webServiceDataSourceFactoryProvider = webServiceDataSourceFactoryProvider;
    assert messageDataSourceFactoryProvider != null;
    this.messageDataSourceFactoryProvider = messageDataSourceFactoryProvider;
  }

  @Override
  public ProcessMessageResult get() {
    // Only the factories are resolved here; createDatabaseDataSource is called inside the module
    // method. A failure there therefore happens after all five providers have already been asked,
    // and any FileManager, PrefsFactory or SharedPreferences they needed has been built.
    return Preconditions.checkNotNull(
        module.provideProcessMessageResult(contextProvider.get(), appHttpClientProvider.get(), fileManagerProvider.get(), webServiceDataSourceFactoryProvider.get(), messageDataSourceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProcessMessageResult> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider) {
    return new AppModule_ProvideProcessMessageResultFactory(module, contextProvider, appHttpClientProvider, fileManagerProvider, webServiceDataSourceFactoryProvider, messageDataSourceFactoryProvider);
  }
}
