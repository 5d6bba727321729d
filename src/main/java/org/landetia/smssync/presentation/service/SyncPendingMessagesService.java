/*
 * Runs in the background to publish pending messages through the message repository, then writes
 * to the file log whether that worked. Its dependencies come from the app service component
 * through the inject hook.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;

import javax.inject.Inject;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.mapper.MessageDataMapper;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;

public class SyncPendingMessagesService extends BaseWakefulIntentService {

    @Inject
    FileManager mFileManager;

    @Inject
    PostMessage mPostMessage;

    @Inject
    TweetMessage mTweetMessage;

    @Inject
    MessageRepository mMessageRepository;

    @Inject
    MessageDataMapper mMessageDataMapper;

    public SyncPendingMessagesService() {
        super("SyncPendingMessagesService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
    }

    @Override
    protected void executeTask(Intent intent) {
        // Blocks this worker thread until the repository emits its result; single() throws if the
        // repository emits no value or more than one.
        boolean published = mMessageRepository.publishPending().toBlocking().single();
        mFileManager.append(published ? "Synced the pending messages"
                : "Some pending messages could not be synced");
    }
}
