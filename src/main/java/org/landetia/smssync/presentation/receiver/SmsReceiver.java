package org.landetia.smssync.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.service.SmsReceiverService;

/**
 * Hands a received SMS to the service that routes it, while the service is switched on.
 */
public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (App.getAppComponent(context).prefsFactory().serviceEnabled().get()) {
            context.startService(new Intent(intent).setClass(context, SmsReceiverService.class));
        }
    }
}
