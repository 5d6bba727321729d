/*
 * Dagger factory that builds a PostMessage from nine providers and then runs field injection on
 * the new object. The static create method wraps the given providers in a new factory. Each get
 * call asks every provider for a fresh value, passes the values to the PostMessage constructor in
 * a fixed order and sends the result through the members injector before returning it. Because get
 * goes to the providers on every call, whether the parts are shared between PostMessage objects
 * depends on the providers passed in, not on this class.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.smslib.sms.ProcessSms;

public final class PostMessage_Factory implements Factory<PostMessage> {
  /**
   * Sets the injected fields of each PostMessage after its constructor has run. injectMembers
   * returns the same instance, which lets get finish in one expression.
   */
  private final MembersInjector<PostMessage> postMessageMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PrefsFactory> prefsFactoryProvider;
  private final Provider<MessageHttpClient> messageHttpClientProvider;
  private final Provider<MessageDataSource> messageDataSourceProvider;
  private final Provider<WebServiceDataSource> webServiceDataSourceProvider;
  private final Provider<FilterDataSource> filterDataSourceProvider;
  private final Provider<ProcessSms> processSmsProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ProcessMessageResult> processMessageResultProvider;

  public PostMessage_Factory(
      MembersInjector<PostMessage> postMessageMembersInjector,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<MessageHttpClient> messageHttpClientProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<FilterDataSource> filterDataSourceProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ProcessMessageResult> processMessageResultProvider) {
    // These null checks run only when the JVM has assertions turned on. With assertions off, a
    // null provider is stored anyway and only fails later, as a NullPointerException in get.
    assert postMessageMembersInjector != null;
    this.postMessageMembersInjector = postMessageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
    assert messageHttpClientProvider != null;
    this.messageHttpClientProvider = messageHttpClientProvider;
    assert messageDataSourceProvider != null;
    this.messageDataSourceProvider = messageDataSourceProvider;
    assert webServiceDataSourceProvider != null;
    this.webServiceDataSourceProvider = webServiceDataSourceProvider;
    assert filterDataSourceProvider != null;
    this.filterDataSourceProvider = filterDataSourceProvider;
    assert processSmsProvider != null;
    this.processSmsProvider = processSmsProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert processMessageResultProvider != null;
    this.processMessageResultProvider = processMessageResultProvider;
  }

  @Override
  public PostMessage get() {
    // Java evaluates the constructor arguments left to right, so the providers are called in this
    // listed order. The constructor runs before field injection, so the injected fields are still
    // unset while the constructor body executes.
    return MembersInjectors.injectMembers(
        postMessageMembersInjector,
        new PostMessage(
            contextProvider.get(),
            prefsFactoryProvider.get(),
            messageHttpClientProvider.get(),
            messageDataSourceProvider.get(),
            webServiceDataSourceProvider.get(),
            filterDataSourceProvider.get(),
            processSmsProvider.get(),
            fileManagerProvider.get(),
            processMessageResultProvider.get()));
  }

  /**
   * Static way to build the factory with the same arguments as the constructor. It caches nothing,
   * so every call returns a separate factory over the same providers.
   */
  public static Factory<PostMessage> create(
      MembersInjector<PostMessage> postMessageMembersInjector,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<MessageHttpClient> messageHttpClientProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<FilterDataSource> filterDataSourceProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ProcessMessageResult> processMessageResultProvider) {
    return new PostMessage_Factory(
        postMessageMembersInjector,
        contextProvider,
        prefsFactoryProvider,
        messageHttpClientProvider,
        messageDataSourceProvider,
        webServiceDataSourceProvider,
        filterDataSourceProvider,
        processSmsProvider,
        fileManagerProvider,
        processMessageResultProvider);
  }
}
