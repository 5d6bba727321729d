/*
 * Sends SMS messages and reads the device inbox. sendSms divides the body into parts and attaches
 * to every part a sent and a delivered broadcast, limited to this app's package and carrying the
 * message's uuid and id. readInbox turns each inbox row into a new pending, unconfirmed Message
 * with a fresh uuid, newest first.
 */
package org.landetia.smssync.smslib.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.Message;

@Singleton
public class ProcessSms {

    /**
     * Broadcast actions of the per-part sent and delivered reports; each report carries EXTRA_UUID
     * and EXTRA_ID.
     */
    public static final String SENT = "org.landetia.smssync.SMS_SENT";

    public static final String DELIVERED = "org.landetia.smssync.SMS_DELIVERED";

    public static final String EXTRA_UUID = "uuid";

    public static final String EXTRA_ID = "id";

    private static final int SINGLE_PART = 160;

    private static final int MULTI_PART = 153;

    private static final Uri INBOX = Uri.parse("content://sms/inbox");

    private final Context mContext;

    @Inject
    public ProcessSms(Context context) {
        mContext = context;
    }

    /** Sends a message to its number; the sent and delivered reports carry its uuid and id. */
    public void sendSms(Message message) {
        SmsManager smsManager = SmsManager.getDefault();
        ArrayList<String> parts = divide(message.messageBody);
        ArrayList<PendingIntent> sent = new ArrayList<>();
        ArrayList<PendingIntent> delivered = new ArrayList<>();
        // SmsManager takes one sent and one delivered intent per part, in part order.
        for (int i = 0; i < parts.size(); i++) {
            sent.add(pendingIntent(SENT, message, i));
            delivered.add(pendingIntent(DELIVERED, message, i));
        }
        // The destination number is taken from the message's messageFrom field.
        smsManager.sendMultipartTextMessage(message.messageFrom, null, parts, sent, delivered);
    }

    /** Splits a text into SMS parts, as concatenated GSM 7-bit SMS carry them. */
    static ArrayList<String> divide(String text) {
        // A text of up to 160 characters fits one part; longer ones are cut every 153, e.g. 161
        // characters give parts of 153 and 8.
        int size = text.length() <= SINGLE_PART ? SINGLE_PART : MULTI_PART;
        ArrayList<String> parts = new ArrayList<>();
        // The isEmpty test makes an empty text still yield one empty part, so there is always a
        // part to send.
        for (int start = 0; start < text.length() || parts.isEmpty(); start += size) {
            parts.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return parts;
    }

    private PendingIntent pendingIntent(String action, Message message, int part) {
        Intent intent = new Intent(action).setPackage(mContext.getPackageName())
                .putExtra(EXTRA_UUID, message.messageUuid).putExtra(EXTRA_ID, message._id);
        // The request code differs per message and part because PendingIntent matching ignores
        // extras; with one shared code, FLAG_UPDATE_CURRENT would make all parts share one intent
        // and overwrite its uuid and id.
        return PendingIntent.getBroadcast(mContext, (message.messageUuid + part).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public List<Message> readInbox() {
        List<Message> messages = new ArrayList<>();
        // Columns are read by position, so the indexes below must follow this projection's order.
        try (Cursor cursor = mContext.getContentResolver().query(INBOX,
                new String[]{"address", "body", "date"}, null, null, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Message message = new Message();
                message.messageFrom = cursor.getString(0);
                message.messageBody = cursor.getString(1);
                message.messageDate = new Date(cursor.getLong(2));
                // Each read makes a new uuid, so reading the same inbox twice gives different
                // uuids for the same SMS.
                message.messageUuid = UUID.randomUUID().toString();
                message.messageType = Message.Type.PENDING;
                message.status = Message.Status.UNCONFIRMED;
                messages.add(message);
            }
        }
        return messages;
    }
}
