package org.landetia.smssync.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.service.DeleteMessageService;
import org.landetia.smssync.presentation.service.UpdateMessageService;
import org.landetia.smssync.smslib.sms.ProcessSms;

/**
 * Stores the sent and delivered results of the SMS the app sends. Once delivered, a message
 * whose result no web service will ask for is obsolete.
 */
public class SmsResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean delivered = ProcessSms.DELIVERED.equals(intent.getAction());
        context.startService(new Intent(intent).setClass(context, UpdateMessageService.class)
                .putExtra(UpdateMessageService.EXTRA_DELIVERED, delivered)
                .putExtra(UpdateMessageService.EXTRA_RESULT_CODE, getResultCode()));
        if (delivered && !App.getAppComponent(context).prefsFactory().enableMessageResults()
                .get()) {
            context.startService(new Intent(intent).setClass(context,
                    DeleteMessageService.class));
        }
    }
}
