/*
 * Plain domain log record made of an id and the message text.
 */
package org.landetia.smssync.domain.entity;

public class LogEntity {

    public Long _id;

    public String message;
}
