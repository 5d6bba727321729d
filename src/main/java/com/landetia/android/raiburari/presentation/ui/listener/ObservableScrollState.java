/*
 * Three values given to scroll listeners: stopped, upward or downward.
 */
package com.landetia.android.raiburari.presentation.ui.listener;

public enum  ObservableScrollState {
        STOP,
        UP,
        DOWN
}
