/*
 * Scheduled job that logs a line through FileManager and then has ProcessMessageResult report
 * message results. It does not read the intent's contents.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;

import javax.inject.Inject;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;

public class MessageResultsService extends BaseWakefulIntentService {

    @Inject
    ProcessMessageResult mProcessMessageResult;

    @Inject
    FileManager mFileManager;

    public MessageResultsService() {
        super("MessageResultsService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
    }

    @Override
    protected void executeTask(Intent intent) {
        // The log line is written before processing starts, so it appears even if processing
        // throws.
        mFileManager.append("Reporting message results");
        mProcessMessageResult.processMessageResult();
    }
}
