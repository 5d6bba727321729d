/*
 * Presentation-side message record: sender, body, date and UUID, its type and publish status, and
 * the codes, texts and date reported for sending and delivery. Every field is public and may be
 * null, including the boxed Integer result codes.
 */
package org.landetia.smssync.presentation.model;

import com.landetia.android.raiburari.presentation.model.Model;

import java.util.Date;

public class MessageModel extends Model {

    public String messageBody;

    public String messageFrom;

    public Date messageDate;

    public String messageUuid;

    public Type messageType;

    public Status status;

    public Integer sentResultCode;

    public String sentResultMessage;

    public Integer deliveryResultCode;

    public String deliveryResultMessage;

    public Date deliveredDate;

    public enum Type {
        PENDING, TASK
    }

    public enum Status {
        UNCONFIRMED, PUBLISHED, FAILED
    }
}
