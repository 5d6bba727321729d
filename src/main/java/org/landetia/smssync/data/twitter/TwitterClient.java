/*
 * Each Twitter call builds a fresh twitter4j client from the stored base URL and the consumer
 * credentials in the app's string resources. Sign-in takes two calls in order on the same
 * instance. requestPinUrl keeps the request token in memory, then logIn trades it and the user's
 * PIN for an access token. That token is saved in the "twitter_session" preferences. tweet reuses
 * the saved token, and logOut drops it.
 */
package org.landetia.smssync.data.twitter;

import android.content.Context;
import android.content.SharedPreferences;

import org.landetia.smssync.R;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Signs in to Twitter with OAuth 1.0a and a PIN, keeps the session in its own preferences and
 * tweets.
 */
public class TwitterClient {

    /**
     * These four constants are key names inside the session preferences, not stored values.
     */
    private static final String API_BASE_URL = "api_base_url";

    private static final String TOKEN = "token";

    private static final String TOKEN_SECRET = "token_secret";

    private static final String SCREEN_NAME = "screen_name";

    private final Context mContext;

    private final SharedPreferences mSession;

    /**
     * Set by requestPinUrl and cleared after a successful logIn. It lives only in this object, so
     * a new TwitterClient cannot finish a sign-in that another one started.
     */
    private RequestToken mRequestToken;

    public TwitterClient(Context context) {
        mContext = context;
        mSession = context.getSharedPreferences("twitter_session", Context.MODE_PRIVATE);
    }

    /**
     * Stores an override that twitter() prefers over the string resource. Paths such as "1.1/" and
     * "oauth/access_token" are appended with no separator, so the value needs a trailing slash.
     */
    public void setApiBaseUrl(String apiBaseUrl) {
        mSession.edit().putString(API_BASE_URL, apiBaseUrl).apply();
    }

    /**
     * With withSession false, the client carries only consumer credentials, which is what the
     * OAuth handshake needs. With true, the saved access token and secret are added. When nothing
     * has been saved, both of those are null.
     */
    private Twitter twitter(boolean withSession) {
        String base = mSession.getString(API_BASE_URL,
                mContext.getString(R.string.twitter_api_base_url));
        ConfigurationBuilder config = new ConfigurationBuilder()
                .setOAuthConsumerKey(mContext.getString(R.string.twitter_consumer_key))
                .setOAuthConsumerSecret(mContext.getString(R.string.twitter_consumer_secret))
                .setRestBaseURL(base + "1.1/")
                .setOAuthRequestTokenURL(base + "oauth/request_token")
                .setOAuthAuthorizationURL(base + "oauth/authorize")
                .setOAuthAuthenticationURL(base + "oauth/authenticate")
                .setOAuthAccessTokenURL(base + "oauth/access_token");
        if (withSession) {
            config.setOAuthAccessToken(mSession.getString(TOKEN, null))
                    .setOAuthAccessTokenSecret(mSession.getString(TOKEN_SECRET, null));
        }
        return new TwitterFactory(config.build()).getInstance();
    }

    /** Starts a sign-in; the user opens the returned page to get the PIN. */
    public String requestPinUrl() throws TwitterException {
        Twitter twitter = twitter(false);
        // "oob" asks for the out-of-band PIN flow instead of a browser callback. A
        // TwitterException here reaches the caller, and mRequestToken is then left as it was.
        mRequestToken = twitter.getOAuthRequestToken("oob");
        // The page URL is the configured authorization URL with the request token added as the
        // oauth_token query parameter.
        return twitter.getConfiguration().getOAuthAuthorizationURL() + "?oauth_token="
                + mRequestToken.getToken();
    }

    /**
     * Returns false if no sign-in is pending or the exchange throws TwitterException. A failure
     * keeps the request token, so the user can retry with another PIN.
     */
    public boolean logIn(String pin) {
        if (mRequestToken == null) {
            return false;
        }
        try {
            AccessToken accessToken = twitter(false).getOAuthAccessToken(mRequestToken, pin);
            // Token, secret and screen name are written in one edit. apply updates the in-memory
            // preferences at once and writes to disk later.
            mSession.edit().putString(TOKEN, accessToken.getToken())
                    .putString(TOKEN_SECRET, accessToken.getTokenSecret())
                    .putString(SCREEN_NAME, accessToken.getScreenName()).apply();
            // Clearing the token makes a second logIn return false until requestPinUrl is called
            // again.
            mRequestToken = null;
            return true;
        } catch (TwitterException e) {
            return false;
        }
    }

    public boolean isLoggedIn() {
        // Only the token key is checked. The secret and screen name are written and removed
        // together with it.
        return mSession.contains(TOKEN);
    }

    public String getScreenName() {
        return mSession.getString(SCREEN_NAME, null);
    }

    public void logOut() {
        // The stored API base URL is kept, so a later sign-in uses the same server.
        mSession.edit().remove(TOKEN).remove(TOKEN_SECRET).remove(SCREEN_NAME).apply();
    }

    /**
     * A new client is built on each call. TwitterException gives false, and any other runtime
     * exception reaches the caller.
     */
    public boolean tweet(String text) {
        try {
            twitter(true).updateStatus(text);
            return true;
        } catch (TwitterException e) {
            return false;
        }
    }
}
