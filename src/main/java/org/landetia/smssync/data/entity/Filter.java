/*
 * Phone number filter row: an id, the number, and whether that number is whitelisted or
 * blacklisted.
 */
package org.landetia.smssync.data.entity;

public class Filter {

    public Long _id;

    public String phoneNumber;

    public Status status;

    public enum Status {
        WHITELIST, BLACKLIST
    }
}
