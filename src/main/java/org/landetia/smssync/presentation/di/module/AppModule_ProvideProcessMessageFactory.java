/*
 * Supplies the PostMessage binding. The class name follows the module method
 * provideProcessMessage, while the type it supplies is PostMessage. get() resolves ten
 * dependencies from their providers in the declared order and calls
 * AppModule.provideProcessMessage with them. Each call builds a new PostMessage together with its
 * three database data sources, and nothing is cached here. A null from the module throws
 * NullPointerException with the fixed message.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.smslib.sms.ProcessSms;

public final class AppModule_ProvideProcessMessageFactory implements Factory<PostMessage> {
  private final AppModule module;

  /**
   * There is one provider per parameter of AppModule.provideProcessMessage. get() passes them
   * positionally, so their order must match the method's parameter list.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  private final Provider<MessageHttpClient> messageHttpClientProvider;

  private final Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  private final Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider;

  private final Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider;

  private final Provider<ProcessSms> processSmsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<TwitterClient> twitterClientProvider;

  private final Provider<ProcessMessageResult> processMessageResultProvider;

  public AppModule_ProvideProcessMessageFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<MessageHttpClient> messageHttpClientProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider,
      Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TwitterClient> twitterClientProvider,
      Provider<ProcessMessageResult> processMessageResultProvider) {
    // Each assert runs only with Java assertions enabled. Without them a null provider is stored
    // and surfaces as a NullPointerException when get() first calls it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
    assert messageHttpClientProvider != null;
    this.messageHttpClientProvider = messageHttpClientProvider;
    assert messageDataSourceFactoryProvider != null;
    this.messageDataSourceFactoryProvider = messageDataSourceFactoryProvider;
    assert webServiceDataSourceFactoryProvider != null;
    this.webServiceDataSourceFactoryProvider = webServiceDataSourceFactoryProvider;
    assert filterDataSourceFactoryProvider != null;
    this.filterDataSourceFactoryProvider = filterDataSourceFactoryProvider;
    assert processSmsProvider != null;
    this.processSmsProvider = processSmsProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert twitterClientProvider != null;
    this.twitterClientProvider = twitterClientProvider;
    assert processMessageResultProvider != null;
    this.processMessageResultProvider = processMessageResultProvider;
  }

  @Override
  public PostMessage get() {
    // Every provider is resolved left to right before the module method runs. Resolving
    // messageHttpClientProvider and processMessageResultProvider can first build FileManager,
    // PrefsFactory and SharedPreferences, as those are among their module dependencies. If any
    // provider throws, the remaining ones are not resolved and no PostMessage is made.
    return Preconditions.checkNotNull(
        module.provideProcessMessage(contextProvider.get(), prefsFactoryProvider.get(), messageHttpClientProvider.get(), messageDataSourceFactoryProvider.get(), webServiceDataSourceFactoryProvider.get(), filterDataSourceFactoryProvider.get(), processSmsProvider.get(), fileManagerProvider.get(), twitterClientProvider.get(), processMessageResultProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the same eleven arguments, the module plus ten providers, in a
   * new factory. The null asserts run through the constructor.
   */
  public static Factory<PostMessage> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<MessageHttpClient> messageHttpClientProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider,
      Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TwitterClient> twitterClientProvider,
      Provider<ProcessMessageResult> processMessageResultProvider) {
    return new AppModule_ProvideProcessMessageFactory(module, contextProvider, prefsFactoryProvider, messageHttpClientProvider, messageDataSourceFactoryProvider, webServiceDataSourceFactoryProvider, filterDataSourceFactoryProvider, processSmsProvider, fileManagerProvider, twitterClientProvider, processMessageResultProvider);
  }
}
