package org.landetia.smssync.presentation.presenter;

import com.landetia.android.raiburari.presentation.presenter.Presenter;

/**
 * A presenter whose view's resume and pause need nothing from it.
 */
public abstract class BasePresenter implements Presenter {

    @Override
    public void resume() {
        // Do nothing
    }

    @Override
    public void pause() {
        // Do nothing
    }
}
