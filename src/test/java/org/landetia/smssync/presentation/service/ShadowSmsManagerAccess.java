/*
 * Reads, by message part index, the sent or delivery report intent that Robolectric's SmsManager
 * shadow recorded for the most recent multipart text message sent through the default SmsManager.
 * The private constructor keeps the class static-only.
 */
package org.landetia.smssync.presentation.service;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import static org.robolectric.Shadows.shadowOf;

/** The report intents of the last SMS the app sent. */
final class ShadowSmsManagerAccess {

    private ShadowSmsManagerAccess() {
    }

    static PendingIntent sentIntent(int part) {
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams()
                .getSentIntents().get(part);
    }

    static PendingIntent deliveryIntent(int part) {
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams()
                .getDeliveryIntents().get(part);
    }
}
