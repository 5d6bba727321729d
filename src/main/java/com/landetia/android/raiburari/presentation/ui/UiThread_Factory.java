/*
 * Single-instance factory that builds a new UiThread on every get call.
 */
package com.landetia.android.raiburari.presentation.ui;

import dagger.internal.Factory;

public enum UiThread_Factory implements Factory<UiThread> {
    INSTANCE;

    @Override
    public UiThread get() {
        UiThread result = new UiThread();
        return result;
    }

    /**
     * Returns the sole enum constant, so every caller shares one factory.
     */
    public static Factory<UiThread> create() {
        return INSTANCE;
    }
}
