/*
 * Turns the settings into alarms. runServices reads the master switch and each job's own switch
 * and interval, and schedule either arms a repeating inexact wakeup alarm for that service or
 * cancels it.
 */
package org.landetia.smssync.presentation.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;

/**
 * Schedules the auto sync, task check and message results services from the settings, while
 * the service is switched on, and cancels them otherwise.
 */
public class ServiceControl {

    /**
     * Milliseconds per minute, held as a long so that multiplying by minutes is done in long and
     * does not overflow int.
     */
    private static final long MINUTE = 60 * 1000L;

    private final Context mContext;

    private final PrefsFactory mPrefsFactory;

    @Inject
    public ServiceControl(Context context, PrefsFactory prefsFactory) {
        mContext = context;
        mPrefsFactory = prefsFactory;
    }

    public void runServices() {
        boolean on = mPrefsFactory.serviceEnabled().get();
        schedule(AutoSyncScheduledService.class, on && mPrefsFactory.enableAutoSync().get(),
                mPrefsFactory.autoSyncInterval().get());
        schedule(CheckTaskService.class, on && mPrefsFactory.enableTaskCheck().get(),
                mPrefsFactory.taskCheckInterval().get());
        // Message results reuse the task check interval, since no separate interval is read for
        // them here.
        schedule(MessageResultsService.class, on && mPrefsFactory.enableMessageResults().get(),
                mPrefsFactory.taskCheckInterval().get());
    }

    private void schedule(Class<?> service, boolean enabled, int minutes) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(
                Context.ALARM_SERVICE);
        // Request code 0 and the service class identify the PendingIntent, so cancel matches the
        // one set earlier for the same service, and FLAG_UPDATE_CURRENT reuses it rather than
        // adding another.
        PendingIntent operation = PendingIntent.getService(mContext, 0,
                new Intent(mContext, service),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (enabled) {
            // With 15 minutes, the first run comes about 900000 ms from now and then repeats
            // roughly every 900000 ms. Inexact lets the system batch the alarm with others.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + minutes * MINUTE, minutes * MINUTE,
                    operation);
        } else {
            alarmManager.cancel(operation);
        }
    }
}
