/*
 * Periodic job that first raises a low battery alert through AlertPresenter when the charge is
 * low. Then, if task checking is enabled in the settings, it logs a line and asks PostMessage to
 * perform tasks.
 */
package org.landetia.smssync.presentation.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;
import org.landetia.smssync.presentation.presenter.AlertPresenter;

public class CheckTaskService extends BaseWakefulIntentService {

    /**
     * Battery percentage at or below which the alert is raised.
     */
    private static final int LOW_BATTERY_LEVEL = 20;

    @Inject
    PostMessage mPostMessage;

    @Inject
    PrefsFactory mPrefsFactory;

    @Inject
    FileManager mFileManager;

    @Inject
    AlertPresenter mAlertPresenter;

    public CheckTaskService() {
        super("CheckTaskService");
    }

    @Override
    protected void inject(AppServiceComponent component) {
        component.inject(this);
    }

    @Override
    protected void executeTask(Intent intent) {
        // Registering a null receiver for the sticky battery broadcast returns its last value
        // without subscribing. A null result means no such broadcast has been sent yet.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The level is scaled to a percentage. Level 30 on scale 200 gives 30*100/200 = 15,
            // which triggers the alert. Missing extras default to 100/100 = 100.
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level <= LOW_BATTERY_LEVEL) {
                mAlertPresenter.lowBatteryLevelRequest(level);
            }
        }
        if (mPrefsFactory.enableTaskCheck().get()) {
            mFileManager.append("Checking the web services for tasks");
            mPostMessage.performTask();
        }
    }
}
