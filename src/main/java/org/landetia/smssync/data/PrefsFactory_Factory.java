/*
 * Dagger factory that builds a PrefsFactory from a Context and SharedPreferences, each pulled from
 * its own Provider.
 */
package org.landetia.smssync.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsFactory_Factory implements Factory<PrefsFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PrefsFactory_Factory(Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        // These null checks take effect only when the JVM runs with assertions enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PrefsFactory get() {
        // Each call asks both providers again and returns a new PrefsFactory, so no instance is
        // cached here.
        return new PrefsFactory(contextProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Static entry point, equivalent to calling the constructor directly.
     */
    public static Factory<PrefsFactory> create(Provider<Context> contextProvider,
                                               Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PrefsFactory_Factory(contextProvider, sharedPreferencesProvider);
    }
}
