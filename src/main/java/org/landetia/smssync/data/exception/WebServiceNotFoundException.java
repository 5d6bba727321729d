/*
 * Checked exception for a web service that cannot be found. Its four constructors pass an optional
 * message and cause unchanged to Exception, so callers must catch or declare it.
 */
package org.landetia.smssync.data.exception;

/**
 * Exception thrown when WebService is not found.
 */
public class WebServiceNotFoundException extends Exception {

    public WebServiceNotFoundException() {
    }

    public WebServiceNotFoundException(String message) {
        super(message);
    }

    public WebServiceNotFoundException(String message, Throwable exception) {
        super(message, exception);
    }

    public WebServiceNotFoundException(Throwable exception) {
        super(exception);
    }
}
