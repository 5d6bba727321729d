/*
 * Declares the singleton-scoped root component built from three modules; it injects BaseActivity
 * and exposes shared objects such as repositories, HTTP clients, executors, the event bus and two
 * presenters. Components that list it as a dependency, such as the integration and settings
 * components, can reach only what these provision methods expose, and they reject a null return at
 * runtime.
 */
package org.landetia.smssync.presentation.di.component;

import android.content.Context;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule;
import com.landetia.android.raiburari.presentation.ui.activity.BaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Singleton;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.domain.repository.FilterRepository;
import org.landetia.smssync.domain.repository.LogRepository;
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.domain.repository.WebServiceRepository;
import org.landetia.smssync.presentation.di.module.AppModule;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule;
import org.landetia.smssync.presentation.presenter.AlertPresenter;
import org.landetia.smssync.presentation.presenter.DebugPresenter;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class, AppModule.class, WithAnalyticsAppModule.class})
public interface AppComponent {

    // Only fields visible on BaseActivity are filled, because Java chooses this method by the
    // argument's declared type.
    void inject(BaseActivity baseActivity);

    Context context();

    // Exposed so dependent components can pass the same executor to the use cases they build.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    Bus bus();

    FilterRepository filterRepository();

    MessageRepository messageRepository();

    WebServiceRepository webServiceRepository();

    LogRepository logRepository();

    FileManager fileManager();

    PrefsFactory prefsFactory();

    AppHttpClient appHttpClient();

    MessageHttpClient messageHttpClient();

    TwitterClient twitterClient();

    ProcessMessageResult processMessageResult();

    PostMessage processMessage();

    TweetMessage tweetMessage();

    DebugPresenter debugPresenter();

    AlertPresenter alertPresenter();
}
