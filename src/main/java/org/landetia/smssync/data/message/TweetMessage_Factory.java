/*
 * Dagger factory for TweetMessage that follows the same steps as the PostMessage factory. It takes
 * a TwitterClient provider instead of an HTTP client, has no result-processing provider, and
 * passes eight arguments to the constructor. Each get call asks all eight providers for values in
 * order, constructs the TweetMessage and then hands it to the members injector to fill its
 * injected fields. The static create method only wraps the providers in a new factory. Whether
 * instances are shared across calls is decided by the supplied providers, since get caches
 * nothing.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.smslib.sms.ProcessSms;

public final class TweetMessage_Factory implements Factory<TweetMessage> {
  /**
   * Fills the injected fields of each new TweetMessage once the constructor returns. injectMembers
   * returns that same object to the caller of get.
   */
  private final MembersInjector<TweetMessage> tweetMessageMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PrefsFactory> prefsFactoryProvider;
  private final Provider<TwitterClient> twitterClientProvider;
  private final Provider<MessageDataSource> messageDataSourceProvider;
  private final Provider<WebServiceDataSource> webServiceDataSourceProvider;
  private final Provider<FilterDataSource> filterDataSourceProvider;
  private final Provider<ProcessSms> processSmsProvider;
  private final Provider<FileManager> fileManagerProvider;

  public TweetMessage_Factory(
      MembersInjector<TweetMessage> tweetMessageMembersInjector,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<TwitterClient> twitterClientProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<FilterDataSource> filterDataSourceProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider) {
    // These assertions fire only when the JVM runs with assertions enabled. With assertions off, a
    // null argument is kept and causes a NullPointerException on the first get.
    assert tweetMessageMembersInjector != null;
    this.tweetMessageMembersInjector = tweetMessageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
    assert twitterClientProvider != null;
    this.twitterClientProvider = twitterClientProvider;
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
  }

  @Override
  public TweetMessage get() {
    // The constructor runs first with all eight provider values, evaluated left to right in the
    // listed order. Field injection follows, so the injected fields are not yet set while the
    // TweetMessage constructor is running.
    return MembersInjectors.injectMembers(
        tweetMessageMembersInjector,
        new TweetMessage(
            contextProvider.get(),
            prefsFactoryProvider.get(),
            twitterClientProvider.get(),
            messageDataSourceProvider.get(),
            webServiceDataSourceProvider.get(),
            filterDataSourceProvider.get(),
            processSmsProvider.get(),
            fileManagerProvider.get()));
  }

  /**
   * Static way to build the factory, taking the members injector and eight providers in
   * constructor order. It holds no cached factory, so every call returns a new one.
   */
  public static Factory<TweetMessage> create(
      MembersInjector<TweetMessage> tweetMessageMembersInjector,
      Provider<Context> contextProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<TwitterClient> twitterClientProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<WebServiceDataSource> webServiceDataSourceProvider,
      Provider<FilterDataSource> filterDataSourceProvider,
      Provider<ProcessSms> processSmsProvider,
      Provider<FileManager> fileManagerProvider) {
    return new TweetMessage_Factory(
        tweetMessageMembersInjector,
        contextProvider,
        prefsFactoryProvider,
        twitterClientProvider,
        messageDataSourceProvider,
        webServiceDataSourceProvider,
        filterDataSourceProvider,
        processSmsProvider,
        fileManagerProvider);
  }
}
