/*
 * Contract with paired calls that register and unregister a given object.
 */
package com.landetia.android.raiburari.presentation.state;

public interface State {

    public void registerEvent(final Object state);

    public void unregisterEvent(final Object state);
}
