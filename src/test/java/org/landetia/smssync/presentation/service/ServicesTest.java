/*
 * Runs the app's intent services and receivers under Robolectric, using the component, mock
 * server, addWebService and await inherited from ScreenTestBase. Receivers and SMS callbacks only
 * start services, which Robolectric records instead of running. Tests therefore take the started
 * intent with nextStartedService and pass it to run, which creates the service and calls
 * onHandleIntent on the test thread. A hand-built PDU feeds the SMS receiver, sent and delivery
 * PendingIntents are fired through ShadowSmsManagerAccess, and await covers conditions on rows
 * that the services write.
 */
package org.landetia.smssync.presentation.service;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Telephony;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.TwoStatePreference;
import android.telephony.SmsManager;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.data.database.MessageDatabaseHelper;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.presentation.receiver.SmsReceiver;
import org.landetia.smssync.presentation.view.ui.ScreenTestBase;
import org.landetia.smssync.presentation.view.ui.activity.BasePreferenceActivity;
import org.landetia.smssync.presentation.view.ui.fragment.SettingsFragment;
import org.landetia.smssync.smslib.sms.ProcessSms;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends ScreenTestBase {

    private static final String OK = "{\"payload\":{\"success\":true}}";

    private final Application mApplication = RuntimeEnvironment.getApplication();

    private final MessageDatabaseHelper mMessages = new MessageDatabaseHelper(mApplication);

    /** An SMS-DELIVER PDU as a GSM phone receives it, its text in the 7-bit alphabet. */
    private static byte[] pdu(String from, String text) {
        // The octets are written in this order: two leading octets, the address length in digits,
        // the address type, the swapped-digit address, two zero octets, a fixed seven-octet block,
        // the text length, and the packed text.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        // An odd-length number is padded with F and each pair is written low digit first: 2551234
        // becomes 2551234F and then octets 0x52, 0x15, 0x32, 0xF4.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        for (int octet : new int[]{0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00}) {
            pdu.write(octet);
        }
        // The length counts characters, not octets, because the text is packed at 7 bits per
        // character.
        pdu.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            // Each character's 7 bits are appended above the bits still held, and each full byte
            // is written lowest first, so 8 characters fill 7 octets; the text must use characters
            // below 128. For "Hi", H (0x48) leaves 7 bits, then i (0x69) shifted by 7 gives
            // 0x34C8, so 0xC8 is written and 0x34 remains for the final octet.
            buffer |= c << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(buffer & 0xFF);
                buffer >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(buffer);
        }
        return pdu.toByteArray();
    }

    /**
     * buildService with create() only runs onCreate, so the test calls onHandleIntent itself and
     * the work finishes before run returns.
     */
    private <T extends BaseWakefulIntentService> T run(Class<T> service, Intent intent) {
        T started = Robolectric.buildService(service, intent).create().get();
        started.onHandleIntent(intent);
        return started;
    }

    /**
     * Takes the next intent that was recorded by startService on the shadow application; null when
     * none remain.
     */
    private Intent nextStartedService() {
        return shadowOf(mApplication).getNextStartedService();
    }

    private Message message(String uuid, Message.Type type, Message.Status status) {
        Message message = new Message();
        message.messageFrom = "555";
        message.messageBody = "hi";
        message.messageDate = new Date();
        message.messageUuid = uuid;
        message.messageType = type;
        message.status = status;
        // Keeps the row id returned by put so that tests can compare it with intent extras.
        message._id = mMessages.put(message);
        return message;
    }

    @Test
    public void receivedSmsReachesTheWebServicesOnlyWhileTheServiceIsOn() throws Exception {
        addWebService("Sync", true);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu("2551234", "Hello gateway")})
                .putExtra("format", "3gpp");
        // With the service switch off, the receiver starts no service.
        new SmsReceiver().onReceive(mApplication, sms);
        assertNull(nextStartedService());

        mComponent.prefsFactory().serviceEnabled().set(true);
        mServer.enqueue(new MockResponse().setBody(OK));
        new SmsReceiver().onReceive(mApplication, sms);
        // The receiver only starts SmsReceiverService; running that service performs the upload.
        run(SmsReceiverService.class, nextStartedService());

        // The PDU's sender and 7-bit text arrive decoded in the form body.
        String body = mServer.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("from=2551234&message=Hello%20gateway"));
        assertEquals(Message.Status.PUBLISHED, mMessages.fetchPublished().toBlocking().single()
                .get(0).status);
    }

    @Test
    public void taskCheckSendsTheHandedOutSmsAndAlertsOnLowBattery() throws Exception {
        addWebService("Sync", true);
        mComponent.prefsFactory().enableTaskCheck().set(true);
        // A sticky battery broadcast at level 10 of scale 100 produces the "10%" low-battery
        // alert, which is sent before the task request.
        mApplication.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Responses in request order: the alert first, then the task reply.
        mServer.enqueue(new MockResponse().setBody(OK));
        mServer.enqueue(new MockResponse().setBody("{\"payload\":{\"task\":\"send\",\"secret\":"
                + "\"\",\"messages\":[{\"to\":\"789\",\"message\":\"task\",\"uuid\":\"t-1\"}]}}"));

        run(CheckTaskService.class, new Intent());

        RecordedRequest alert = mServer.takeRequest();
        assertEquals("POST /sync?task=alert", alert.getMethod() + " " + alert.getPath());
        assertTrue(alert.getBody().readUtf8().contains("message=Battery%20level%20is%20low%3A%2010%25"));
        assertTrue(mServer.takeRequest().getPath().startsWith("/sync?task=send"));
        assertEquals("789", shadowOf(SmsManager.getDefault())
                .getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(Message.Type.TASK, mMessages.getByUuid("t-1").messageType);
    }

    @Test
    public void sentAndDeliveredResultsAreStoredAndReported() throws Exception {
        addWebService("Sync", true);
        mComponent.prefsFactory().enableMessageResults().set(true);
        Message task = message("t-1", Message.Type.TASK, Message.Status.PUBLISHED);
        new ProcessSms(mApplication).sendSms(task);
        // Fires the first sent PendingIntent with RESULT_OK; idling the main looper delivers the
        // broadcast, which starts UpdateMessageService.
        ShadowSmsManagerAccess.sentIntent(0).send(mApplication, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        run(UpdateMessageService.class, nextStartedService());
        // RESULT_OK is -1, which is the sent_result_code asserted in the report below.
        await(() -> Integer.valueOf(Activity.RESULT_OK).equals(
                mMessages.getByUuid("t-1").sentResultCode));
        ShadowSmsManagerAccess.deliveryIntent(0).send(mApplication, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        run(UpdateMessageService.class, nextStartedService());
        await(() -> mMessages.getByUuid("t-1").deliveredDate != null);
        // Both callbacks have been consumed and no other service was started; the result updates
        // leave the stored body unchanged.
        assertNull(nextStartedService());
        assertEquals("hi", mMessages.getByUuid("t-1").messageBody);

        mServer.enqueue(new MockResponse().setBody("{\"queued_messages\":[\"t-1\"]}"));
        mServer.enqueue(new MockResponse().setBody(OK));
        run(MessageResultsService.class, new Intent());
        // Skips the GET for queued uuids; the second request is the POST with the results.
        mServer.takeRequest();
        String results = mServer.takeRequest().getBody().readUtf8();
        assertTrue(results, results.contains("\"uuid\":\"t-1\",\"sent_result_code\":-1,"
                + "\"sent_result_message\":\"Done\",\"delivery_result_code\":-1"));
    }

    @Test
    public void deliveredMessagesWithoutResultReportsAreDeleted() throws Exception {
        // No web service or message-results preference is set here; the delivery callback starts
        // UpdateMessageService and then a delete intent that carries the row id.
        Message task = message("t-2", Message.Type.TASK, Message.Status.PUBLISHED);
        new ProcessSms(mApplication).sendSms(task);
        ShadowSmsManagerAccess.deliveryIntent(0).send(mApplication, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateMessageService.class.getName(),
                nextStartedService().getComponent().getClassName());
        Intent delete = nextStartedService();
        assertEquals(task._id.longValue(), delete.getLongExtra(ProcessSms.EXTRA_ID, 0));

        run(DeleteMessageService.class, delete);
        await(() -> mMessages.getByUuid("t-2") == null);
    }

    @Test
    public void scheduledAndImmediateSyncsPublishThePendingMessages() throws Exception {
        addWebService("Sync", true);
        message("p-1", Message.Type.PENDING, Message.Status.FAILED);
        mServer.enqueue(new MockResponse().setBody(OK));
        // Both the scheduled sync and the immediate sync republish a FAILED pending row, with one
        // request each.
        run(AutoSyncScheduledService.class, new Intent());
        assertEquals(Message.Status.PUBLISHED, mMessages.getByUuid("p-1").status);

        message("p-2", Message.Type.PENDING, Message.Status.FAILED);
        mServer.enqueue(new MockResponse().setBody(OK));
        run(SyncPendingMessagesService.class, new Intent());
        assertEquals(Message.Status.PUBLISHED, mMessages.getByUuid("p-2").status);
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void settingsScheduleAndCancelTheServicesAndAreLogged() throws Exception {
        mComponent.prefsFactory().serviceEnabled().set(true);
        mComponent.prefsFactory().enableLog().set(true);
        BasePreferenceActivity activity = Robolectric.buildActivity(BasePreferenceActivity.class)
                .setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity
                .getSupportFragmentManager().findFragmentByTag(
                        SettingsFragment.SETTINGS_FRAGMENT_TAG);
        AlarmManager alarms = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);

        // Turning each switch on schedules one alarm, three in all; turning auto_sync off cancels
        // only its own alarm.
        for (String key : new String[]{"auto_sync", "task_check", "message_results"}) {
            ((TwoStatePreference) settings.findPreference(key)).setChecked(true);
        }
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
        ((TwoStatePreference) settings.findPreference("auto_sync")).setChecked(false);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // Each preference change is written to the log file as "Setting <key> changed to <value>".
        await(() -> mComponent.fileManager().read().contains("Setting auto_sync changed to false"));
        assertTrue(mComponent.fileManager().read().contains("Setting task_check changed to true"));
    }
}
