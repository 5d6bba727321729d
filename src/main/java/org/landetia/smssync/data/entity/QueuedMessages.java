/*
 * Holds the list of queued message strings that Gson reads from the JSON field queued_messages.
 * The constructor starts it empty, so a directly built instance never returns null, and the getter
 * hands back that same list.
 */
package org.landetia.smssync.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object that contains queued message.
 */
public class QueuedMessages implements Serializable {
    @SerializedName("queued_messages")
    private List<String> queuedMessages;

    public QueuedMessages() {
        queuedMessages = new ArrayList<>();
    }

    /**
     * @return the queuedMessages
     */
    public List<String> getQueuedMessages() {
        return queuedMessages;
    }
}
