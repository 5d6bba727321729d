/*
 * Supplies the application-wide singletons of the data layer: preferences, the file cache, HTTP
 * clients, the Twitter client and the message posting objects. Each dependency is taken as a
 * @Provides parameter, so the graph builds them in dependency order. SharedPreferences comes
 * first, then PrefsFactory, then FileManager, then the HTTP clients, and last
 * ProcessMessageResult, PostMessage and TweetMessage. The data-source factories are only used to
 * create their database data sources when a singleton is built; the factories themselves are not
 * handed on.
 */
package org.landetia.smssync.presentation.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Singleton;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.smslib.sms.ProcessSms;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    /**
     * Context passed in at construction. Only provideTwitterApp reads it; the other methods use
     * the Context injected as a parameter.
     */
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreference(Context context) {
        // Returns the default shared preferences of the injected context. @Singleton keeps one
        // reference per component.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    PrefsFactory providePrefsFactory(Context context, SharedPreferences sharedPreferences) {
        return new PrefsFactory(context, sharedPreferences);
    }

    @Provides
    @Singleton
    FileManager provideFileManager(Context context, PrefsFactory prefsFactory) {
        return new FileManager(context, prefsFactory);
    }

    @Provides
    @Singleton
    MessageHttpClient provideMessageHttpClient(Context context, FileManager fileManager) {
        return new MessageHttpClient(context, fileManager);
    }

    @Provides
    @Singleton
    TwitterClient provideTwitterApp() {
        // Built from the stored mContext rather than a parameter, so this binding asks the graph
        // for no Context at all.
        return new TwitterClient(mContext);
    }

    @Provides
    @Singleton
    AppHttpClient provideAppHttpClient(Context context) {
        return new AppHttpClient(context);
    }

    @Provides
    @Singleton
    ProcessMessageResult provideProcessMessageResult(Context context, AppHttpClient appHttpClient,
            FileManager fileManager, WebServiceDataSourceFactory webServiceDataSourceFactory,
            MessageDataSourceFactory messageDataSourceFactory) {
        // Database data sources for web services and messages are created here, once, when this
        // singleton is first built.
        return new ProcessMessageResult(context, appHttpClient, fileManager,
                webServiceDataSourceFactory.createDatabaseDataSource(),
                messageDataSourceFactory.createDatabaseDataSource());
    }

    @Provides
    @Singleton
    PostMessage provideProcessMessage(Context context, PrefsFactory prefsFactory,
            MessageHttpClient messageHttpClient, MessageDataSourceFactory messageDataSourceFactory,
            WebServiceDataSourceFactory webServiceDataSourceFactory,
            FilterDataSourceFactory filterDataSourceFactory, ProcessSms processSms,
            FileManager fileManager, TwitterClient twitterClient,
            ProcessMessageResult processMessageResult) {
        // Builds PostMessage with database sources for messages, web services and filters, each
        // created once when this singleton is first requested. It shares PrefsFactory, FileManager
        // and ProcessMessageResult with the other singletons of the graph.
        return new PostMessage(context, prefsFactory, messageHttpClient,
                messageDataSourceFactory.createDatabaseDataSource(),
                webServiceDataSourceFactory.createDatabaseDataSource(),
                filterDataSourceFactory.createDatabaseDataSource(), processSms, fileManager,
                processMessageResult);
    }

    @Provides
    @Singleton
    TweetMessage provideTweetMessage(Context context, PrefsFactory prefsFactory,
            MessageHttpClient messageHttpClient, MessageDataSourceFactory messageDataSourceFactory,
            WebServiceDataSourceFactory webServiceDataSourceFactory,
            FilterDataSourceFactory filterDataSourceFactory, ProcessSms processSms,
            FileManager fileManager, TwitterClient twitterClient,
            ProcessMessageResult processMessageResult) {
        // TweetMessage is built around the TwitterClient instead of an HTTP client, with the same
        // three database sources and the shared ProcessSms and FileManager.
        return new TweetMessage(context, prefsFactory, twitterClient,
                messageDataSourceFactory.createDatabaseDataSource(),
                webServiceDataSourceFactory.createDatabaseDataSource(),
                filterDataSourceFactory.createDatabaseDataSource(), processSms, fileManager);
    }
}
