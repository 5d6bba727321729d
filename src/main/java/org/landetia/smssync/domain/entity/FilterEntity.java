/*
 * Plain domain record for a phone-number filter, with a status that marks it as whitelist or
 * blacklist.
 */
package org.landetia.smssync.domain.entity;

public class FilterEntity {

    public Long _id;

    public String phoneNumber;

    public Status status;

    public enum Status {
        WHITELIST, BLACKLIST
    }
}
