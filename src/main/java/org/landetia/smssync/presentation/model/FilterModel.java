/*
 * Presentation-side filter entry: a phone number marked as whitelisted or blacklisted.
 */
package org.landetia.smssync.presentation.model;

import com.landetia.android.raiburari.presentation.model.Model;

public class FilterModel extends Model {

    public String phoneNumber;

    public Status status;

    public enum Status {
        WHITELIST, BLACKLIST
    }
}
