package com.landetia.android.raiburari.presentation.ui.view;

import android.content.Context;

/**
 * Interface represent the common behaviour of a view
 */
public interface UiView {

    /**
     * Lets collaborators reach a Context through the view contract instead of an Android view
     * class.
     */
    Context getAppContext();

    /**
     * All View should implement a default view that is useful in letting the user know of an
     * prompt message that can be shown in form of a toast or a snackbar message.
     */
    void showError(final String message);
}
