/*
 * Names the app's settings and gives typed read and write access to them in one SharedPreferences
 * store. Each accessor returns a new wrapper bound to a fixed key and default. Nothing is cached,
 * so every get reads the store and every set writes to it. Boolean and string settings map
 * directly to the store's types, while integer settings are kept as text.
 */
package org.landetia.smssync.data;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrefsFactory {

    private final Context mContext;

    private final SharedPreferences mSharedPreferences;

    @Inject
    public PrefsFactory(Context context, SharedPreferences sharedPreferences) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }

    public BooleanPreference serviceEnabled() {
        return new BooleanPreference(mSharedPreferences, "service_enabled", false);
    }

    public BooleanPreference enableLog() {
        return new BooleanPreference(mSharedPreferences, "logging_enabled", false);
    }

    public StringPreference uniqueId() {
        return new StringPreference(mSharedPreferences, "unique_id", "");
    }

    public BooleanPreference enableAutoSync() {
        return new BooleanPreference(mSharedPreferences, "auto_sync", false);
    }

    public IntPreference autoSyncInterval() {
        return new IntPreference(mSharedPreferences, "auto_sync_interval", 5);
    }

    public BooleanPreference enableTaskCheck() {
        return new BooleanPreference(mSharedPreferences, "task_check", false);
    }

    public IntPreference taskCheckInterval() {
        return new IntPreference(mSharedPreferences, "task_check_interval", 5);
    }

    public BooleanPreference enableMessageResults() {
        return new BooleanPreference(mSharedPreferences, "message_results", false);
    }

    public StringPreference twitterKeywords() {
        return new StringPreference(mSharedPreferences, "twitter_keywords", "");
    }

    public BooleanPreference enableTwitterKeywordFilter() {
        return new BooleanPreference(mSharedPreferences, "twitter_keyword_filter", false);
    }

    public BooleanPreference firstLaunchDone() {
        return new BooleanPreference(mSharedPreferences, "first_launch_done", false);
    }

    /**
     * Holds the store and key shared by the typed wrappers below; subclasses add the default and
     * the type-specific get and set.
     */
    public abstract static class Preference {

        protected final SharedPreferences mPreferences;

        private final String mKey;

        Preference(SharedPreferences preferences, String key) {
            mPreferences = preferences;
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }
    }

    public static class BooleanPreference extends Preference {

        private final boolean mDefault;

        BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
            super(preferences, key);
            mDefault = defaultValue;
        }

        public boolean get() {
            // Returns the default when the key is absent; a key holding a value of another type
            // makes getBoolean throw ClassCastException.
            return mPreferences.getBoolean(getKey(), mDefault);
        }

        public void set(boolean value) {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // get right after set sees the new value.
            mPreferences.edit().putBoolean(getKey(), value).apply();
        }
    }

    public static class StringPreference extends Preference {

        private final String mDefault;

        StringPreference(SharedPreferences preferences, String key, String defaultValue) {
            super(preferences, key);
            mDefault = defaultValue;
        }

        public String get() {
            // Returns the default, empty text for the string settings above, when the key is
            // absent.
            return mPreferences.getString(getKey(), mDefault);
        }

        public void set(String value) {
            mPreferences.edit().putString(getKey(), value).apply();
        }
    }

    /** Kept as text, the way a ListPreference stores its value. */
    public static class IntPreference extends Preference {

        private final int mDefault;

        IntPreference(SharedPreferences preferences, String key, int defaultValue) {
            super(preferences, key);
            mDefault = defaultValue;
        }

        public int get() {
            // The default goes in as text so that an absent key parses cleanly. With default 5 and
            // nothing stored, getString returns "5" and parseInt gives 5; a stored "10" gives 10.
            // Text that is not a whole number makes parseInt throw NumberFormatException.
            return Integer.parseInt(mPreferences.getString(getKey(), String.valueOf(mDefault)));
        }

        public void set(int value) {
            // Stored with putString, not putInt, so that get can read it back with getString.
            mPreferences.edit().putString(getKey(), String.valueOf(value)).apply();
        }
    }
}
