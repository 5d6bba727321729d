/*
 * Dagger factory that builds a ProcessMessageResult from five providers: context, HTTP client,
 * file manager, web service source and message source. It does no field injection, so the
 * constructor alone gives the finished object. Each get call asks every provider for a value
 * again, and create simply wraps the providers in a new factory.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;

public final class ProcessMessageResult_Factory implements Factory<ProcessMessageResult> {
  private final Provider<Context> contextProvider;
  private final Provider<AppHttpClient> appHttpClientProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<WebServiceDataSource> webServiceDataSourceProvider;
  private final Provider<MessageDataSource> messageDataSourceProvider;

  public ProcessMessageResult_Factory(
      Provider<Context> contextProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<MessageDataSource> messageDataSourceProvider) {
    // These checks are active only when assertions are enabled. Otherwise a null provider goes
    // unnoticed until get dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appHttpClientProvider != null;
    this.appHttpClientProvider = appHttpClientProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert webServiceDataSourceProvider != null;
    this.webServiceDataSourceProvider = webServiceDataSourceProvider;
    assert messageDataSourceProvider != null;
    this.messageDataSourceProvider = messageDataSourceProvider;
  }

  @Override
  public ProcessMessageResult get() {
    // The arguments are evaluated left to right in this order, which must match the parameter
    // order of the ProcessMessageResult constructor. A new instance is returned on each call
    // unless the providers themselves share one.
    return new ProcessMessageResult(
        contextProvider.get(),
        appHttpClientProvider.get(),
        fileManagerProvider.get(),
        webServiceDataSourceProvider.get(),
        messageDataSourceProvider.get());
  }

  /**
   * Convenience entry point that does the same as the public constructor. Each call makes a new
   * factory.
   */
  public static Factory<ProcessMessageResult> create(
      Provider<Context> contextProvider,
      Provider<AppHttpClient> appHttpClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<MessageDataSource> messageDataSourceProvider) {
    return new ProcessMessageResult_Factory(
        contextProvider,
        appHttpClientProvider,
        fileManagerProvider,
        webServiceDataSourceProvider,
        messageDataSourceProvider);
  }
}
