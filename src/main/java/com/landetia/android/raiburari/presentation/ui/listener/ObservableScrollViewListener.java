/*
 * Callbacks for scroll offset changes and for touch down, up or cancel motions.
 */
package com.landetia.android.raiburari.presentation.ui.listener;

public interface ObservableScrollViewListener {
        void onScrollChanged(int scrollY, boolean firstScroll,boolean dragging);

        void onDownMotionEvent();

        /**
         * Receives the scroll state when the gesture ends.
         */
        void onUpOrCancelMotionEvent(ObservableScrollState scrollState);
}
