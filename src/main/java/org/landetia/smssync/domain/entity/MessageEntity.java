/*
 * Domain message held in public mutable fields. It has the body, sender, date and uuid, PENDING or
 * TASK type, a status, and result codes and texts for sending and delivery, plus a delivered date.
 */
package org.landetia.smssync.domain.entity;

import java.util.Date;

public class MessageEntity {

    public Long _id;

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
