/*
 * Dagger factory that builds a FileManager from a Context and a PrefsFactory, each taken from its
 * own Provider.
 */
package org.landetia.smssync.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;

public final class FileManager_Factory implements Factory<FileManager> {
    private final Provider<Context> contextProvider;

    private final Provider<PrefsFactory> prefsFactoryProvider;

    public FileManager_Factory(Provider<Context> contextProvider,
            Provider<PrefsFactory> prefsFactoryProvider) {
        // Null providers are rejected here only when the JVM has assertions enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert prefsFactoryProvider != null;
        this.prefsFactoryProvider = prefsFactoryProvider;
    }

    @Override
    public FileManager get() {
        // Builds a fresh FileManager per call from the current values of both providers.
        return new FileManager(contextProvider.get(), prefsFactoryProvider.get());
    }

    /**
     * Wraps the two providers in a new factory instance.
     */
    public static Factory<FileManager> create(Provider<Context> contextProvider,
                                              Provider<PrefsFactory> prefsFactoryProvider) {
        return new FileManager_Factory(contextProvider, prefsFactoryProvider);
    }
}
