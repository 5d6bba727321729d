/*
 * Rebuilds one received SMS from its parts and wraps it as a pending, unconfirmed Message with a
 * new random UUID. It then logs the sender and hands the message to PostMessage.publish together
 * with TweetMessage. It runs on the IntentService worker thread under the base class's wake lock.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;

public class SmsReceiverService extends BaseWakefulIntentService {

    @Inject
    FileManager mFileManager;

    @Inject
    PostMessage mPostMessage;

    @Inject
    TweetMessage mTweetMessage;

    public SmsReceiverService() {
        super("SmsReceiverService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
    }

    /** Routes the SMS of a received broadcast, whose extras the intent carries. */
    @Override
    protected void executeTask(Intent intent) {
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        StringBuilder body = new StringBuilder();
        // A long SMS arrives as several parts, and their bodies are joined in order, so parts
        // "Hel" and "lo" give "Hello".
        for (SmsMessage part : parts) {
            body.append(part.getMessageBody());
        }
        Message message = new Message();
        // The sender and time come from the first part only. An empty parts array would throw
        // here.
        message.messageFrom = parts[0].getOriginatingAddress();
        message.messageBody = body.toString();
        message.messageDate = new Date(parts[0].getTimestampMillis());
        message.messageUuid = UUID.randomUUID().toString();
        message.messageType = Message.Type.PENDING;
        message.status = Message.Status.UNCONFIRMED;
        mFileManager.append("Received an SMS from " + message.messageFrom);
        mPostMessage.publish(message, mTweetMessage);
    }
}
