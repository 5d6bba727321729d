package com.landetia.android.raiburari.presentation.presenter;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */
public interface Presenter {

    /**
     * Counterpart of pause(); together they follow the view's lifecycle before destroy().
     */
    void resume();

    void pause();

    /**
     * Method getting called when the presenter is destroyed along with it's view
     */
    void destroy();
}
