/*
 * Records the outcome of an outgoing SMS, either sent or delivered, by building a partial message
 * model keyed by its uuid and handing it to the update presenter. The service acts as the
 * presenter's view but shows nothing when the update completes.
 */
package org.landetia.smssync.presentation.service;

import android.app.Activity;
import android.content.Intent;

import java.util.Date;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;
import org.landetia.smssync.presentation.view.message.UpdateMessageView;
import org.landetia.smssync.smslib.sms.ProcessSms;

public class UpdateMessageService extends BaseWakefulIntentService implements UpdateMessageView {

    public static final String EXTRA_DELIVERED = "delivered";

    public static final String EXTRA_RESULT_CODE = "result_code";

    @Inject
    UpdateMessagePresenter mUpdateMessagePresenter;

    public UpdateMessageService() {
        super("UpdateMessageService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
        // The presenter exists only after injection, so the view is attached right after it.
        mUpdateMessagePresenter.setView(this);
    }

    /** Stores the sent or delivered result of the message whose uuid the intent carries. */
    @Override
    protected void executeTask(Intent intent) {
        // A missing result code falls back to RESULT_CANCELED, which counts as failed. Only
        // RESULT_OK picks the ok text, and the code also fills the string's format argument, so
        // code 1 gives the failed text with 1.
        int code = intent.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_CANCELED);
        String result = getString(code == Activity.RESULT_OK ? R.string.sms_result_ok
                : R.string.sms_result_failed, code);
        MessageModel message = new MessageModel();
        message.messageUuid = intent.getStringExtra(ProcessSms.EXTRA_UUID);
        if (intent.getBooleanExtra(EXTRA_DELIVERED, false)) {
            message.deliveryResultCode = code;
            message.deliveryResultMessage = result;
            message.deliveredDate = new Date();
        } else {
            message.sentResultCode = code;
            message.sentResultMessage = result;
        }
        mUpdateMessagePresenter.updateMessage(message);
    }

    @Override
    public void onMessageUpdated() {
        // Nothing to show
    }
}
