/*
 * Deletes the message whose id arrives in the intent. The service acts as its own
 * DeleteMessageView, so the presenter has a view to report to.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;

import javax.inject.Inject;

import org.landetia.smssync.presentation.di.component.AppServiceComponent;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.view.message.DeleteMessageView;
import org.landetia.smssync.smslib.sms.ProcessSms;

public class DeleteMessageService extends BaseWakefulIntentService implements DeleteMessageView {

    @Inject
    DeleteMessagePresenter mDeleteMessagePresenter;

    public DeleteMessageService() {
        super("DeleteMessageService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
        // The view is attached right after injection, before executeTask can call the presenter.
        mDeleteMessagePresenter.setView(this);
    }

    @Override
    protected void executeTask(Intent intent) {
        // A missing id extra becomes 0.
        mDeleteMessagePresenter.deleteMessage(intent.getLongExtra(ProcessSms.EXTRA_ID, 0));
    }

    @Override
    public void onMessageDeleted() {
        // Nothing to show
    }
}
