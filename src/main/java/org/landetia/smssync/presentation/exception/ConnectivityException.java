/*
 * A checked exception holding only a detail message, with no cause.
 */
package org.landetia.smssync.presentation.exception;

public class ConnectivityException extends Exception {

    private static final long serialVersionUID = 1624406347941512333L;

    public ConnectivityException(String message) {
        super(message);
    }
}
