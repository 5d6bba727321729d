package com.landetia.android.raiburari.presentation.ui.view;

/**
 * Interface that represents a View contract that loads data. This is implemented by view that
 * want to show loading and retry progresses.
 */
public interface LoadDataView extends UiView {

    /**
     * Show a view with a progress bar indication loading.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show a retry view in case there's failure loading a view
     */
    void showRetry();

    /**
     * Hide a retry view shown if there was a loading error
     */
    void hideRetry();
}
