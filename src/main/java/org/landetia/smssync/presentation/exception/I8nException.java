package org.landetia.smssync.presentation.exception;

/**
 * Represents a localized exception.
 */
public interface I8nException {

    /**
     * Returns the resource id used to look up the localized message.
     */
    int resId();
}
