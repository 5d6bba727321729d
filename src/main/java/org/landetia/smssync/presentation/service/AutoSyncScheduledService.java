/*
 * Runs under the base class's wake lock when its alarm fires, and pushes pending messages through
 * PostMessage.syncPending with TweetMessage passed along.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;

import javax.inject.Inject;

import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;

public class AutoSyncScheduledService extends BaseWakefulIntentService {

    @Inject
    PostMessage mPostMessage;

    @Inject
    TweetMessage mTweetMessage;

    public AutoSyncScheduledService() {
        super("AutoSyncScheduledService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
    }

    @Override
    protected void executeTask(Intent intent) {
        mPostMessage.syncPending(mTweetMessage);
    }
}
