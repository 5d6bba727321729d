/*
 * Domain web service with title, URL, secret, a SyncScheme and an ENABLED/DISABLED status. It also
 * has a keywords string with its own separate ENABLED/DISABLED flag.
 */
package org.landetia.smssync.domain.entity;

public class WebServiceEntity {

    public Long _id;

    public String title;

    public String url;

    public String secret;

    public SyncScheme syncScheme;

    public Status status;

    public String keywords;

    public KeywordStatus keywordStatus;

    public enum Status {
        ENABLED, DISABLED
    }

    public enum KeywordStatus {
        ENABLED, DISABLED
    }
}
