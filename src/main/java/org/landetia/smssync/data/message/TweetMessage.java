/*
 * Route that tweets a message's body through TwitterClient while signed in, optionally only when
 * the body contains a keyword from the preferences, and logs the outcome.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.smslib.sms.ProcessSms;

/**
 * Tweets messages while signed in to Twitter.
 */
public class TweetMessage extends ProcessMessage {

    private final TwitterClient mTwitterClient;

    @Inject
    public TweetMessage(Context context, PrefsFactory prefsFactory, TwitterClient twitterClient,
            MessageDataSource messageDataSource, WebServiceDataSource webServiceDataSource,
            FilterDataSource filterDataSource, ProcessSms processSms, FileManager fileManager) {
        super(context, prefsFactory, messageDataSource, webServiceDataSource, filterDataSource,
                processSms, fileManager);
        mTwitterClient = twitterClient;
    }

    @Override
    public boolean route(Message message) {
        // Not being signed in, or a keyword filter with no match, returns true, so publish does
        // not count a skipped tweet as a failure. With the filter on and an empty or null keyword
        // list, every message is skipped.
        if (!mTwitterClient.isLoggedIn() || (mPrefsFactory.enableTwitterKeywordFilter().get()
                && !hasKeyword(message.messageBody, mPrefsFactory.twitterKeywords().get()))) {
            return true;
        }
        // Whether the tweet succeeded alone decides the result.
        boolean tweeted = mTwitterClient.tweet(message.messageBody);
        log(tweeted ? "Tweeted the message from " + message.messageFrom : "Tweeting failed");
        return tweeted;
    }
}
