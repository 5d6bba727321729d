/*
 * Base of the message routes, holding what they share: the data sources, SMS access and the file
 * log. publish checks the sender against the filters, runs route on this object and on the other
 * route, and stores the message with the outcome. syncPending repeats this for each pending
 * message, and importMessages stores the inbox. Subclasses implement route and call hasKeyword,
 * sendTaskMessages and log from it.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Filter;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.smslib.sms.ProcessSms;

/**
 * What forwarding to web services and to Twitter share: the filters, keeping messages, sending
 * the SMS a web service hands out, and the log.
 */
public abstract class ProcessMessage {

    protected final PrefsFactory mPrefsFactory;

    protected final MessageDataSource mMessageDataSource;

    protected final WebServiceDataSource mWebServiceDataSource;

    protected final FilterDataSource mFilterDataSource;

    protected final ProcessSms mProcessSms;

    protected final FileManager mFileManager;

    protected ProcessMessage(Context context, PrefsFactory prefsFactory,
            MessageDataSource messageDataSource, WebServiceDataSource webServiceDataSource,
            FilterDataSource filterDataSource, ProcessSms processSms, FileManager fileManager) {
        mPrefsFactory = prefsFactory;
        mMessageDataSource = messageDataSource;
        mWebServiceDataSource = webServiceDataSource;
        mFilterDataSource = filterDataSource;
        mProcessSms = processSms;
        mFileManager = fileManager;
    }

    /**
     * Forwards a message to this route's enabled destinations.
     *
     * @return false when an enabled destination failed to take it.
     */
    public abstract boolean route(Message message);

    /**
     * Routes a message here and through the other route, then keeps it as published when both
     * took it, else as pending. A sender the filters hold back is neither forwarded nor kept.
     */
    public boolean publish(Message message, ProcessMessage other) {
        if (!isAllowed(message.messageFrom)) {
            log("Filtered out the message from " + message.messageFrom);
            return false;
        }
        // The non-short-circuit & runs both routes even when the first one fails, so each
        // destination gets its try; either one returning false marks the message FAILED.
        boolean published = route(message) & other.route(message);
        message.status = published ? Message.Status.PUBLISHED : Message.Status.FAILED;
        // Messages without a type are stored as PENDING, while task messages keep TASK.
        if (message.messageType == null) {
            message.messageType = Message.Type.PENDING;
        }
        message._id = mMessageDataSource.put(message);
        return published;
    }

    public boolean syncPending(ProcessMessage other) {
        boolean published = true;
        for (Message message : mMessageDataSource.getPending()) {
            // &= keeps the loop going after a failure, so every pending message is tried. The
            // result is true only if all were published, and true for an empty list.
            published &= publish(message, other);
        }
        return published;
    }

    public List<Message> importMessages() {
        List<Message> messages = mProcessSms.readInbox();
        for (Message message : messages) {
            message._id = mMessageDataSource.put(message);
        }
        log("Imported " + messages.size() + " messages");
        return messages;
    }

    /**
     * A blacklist match rejects the sender at once; once any whitelist entry exists, only numbers
     * on it pass. Example: with filters WHITELIST A and BLACKLIST C, sender A passes, B fails for
     * lacking a whitelist match, and C fails on the blacklist. With no filters every sender
     * passes. Numbers match only by exact string equality.
     */
    protected boolean isAllowed(String from) {
        boolean whiteListed = false;
        boolean hasWhiteList = false;
        for (Filter filter : mFilterDataSource.getFilters()) {
            boolean matches = filter.phoneNumber.equals(from);
            if (filter.status == Filter.Status.BLACKLIST && matches) {
                return false;
            }
            if (filter.status == Filter.Status.WHITELIST) {
                hasWhiteList = true;
                whiteListed |= matches;
            }
        }
        return !hasWhiteList || whiteListed;
    }

    /**
     * Keywords are comma-separated, trimmed and compared in lowercase as substrings of the body;
     * blank entries are skipped, and null keywords match nothing. Example: keywords "Alert, ,news"
     * and body "Breaking NEWS" give true through "news".
     */
    protected static boolean hasKeyword(String text, String keywords) {
        if (keywords == null) {
            return false;
        }
        String body = text == null ? "" : text.toLowerCase(Locale.getDefault());
        for (String keyword : keywords.split(",")) {
            keyword = keyword.trim().toLowerCase(Locale.getDefault());
            if (!keyword.isEmpty() && body.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Sends the SMS listed in a payload's {@code messages} and keeps them as task messages. */
    protected void sendTaskMessages(JsonObject payload) {
        // A missing or non-array messages member means no tasks. Each element must be an object
        // with to, message and uuid strings, and the recipient goes into messageFrom.
        JsonArray messages = payload.has("messages") && payload.get("messages").isJsonArray()
                ? payload.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement element : messages) {
            JsonObject task = element.getAsJsonObject();
            Message message = new Message();
            message.messageFrom = task.get("to").getAsString();
            message.messageBody = task.get("message").getAsString();
            message.messageUuid = task.get("uuid").getAsString();
            message.messageDate = new Date();
            message.messageType = Message.Type.TASK;
            message.status = Message.Status.PUBLISHED;
            // The message is stored as PUBLISHED before its SMS is sent.
            message._id = mMessageDataSource.put(message);
            mProcessSms.sendSms(message);
            log("Sent a task SMS to " + message.messageFrom);
        }
    }

    protected void log(String message) {
        mFileManager.append(message);
    }
}
