/*
 * Log row holding an id and the text of one log entry.
 */
package org.landetia.smssync.data.entity;

public class Log {

    public Long _id;

    public String message;
}
