package org.landetia.smssync.presentation.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.di.component.AppServiceComponent;
import org.landetia.smssync.presentation.di.component.DaggerAppServiceComponent;
import org.landetia.smssync.presentation.di.module.ServiceModule;

/**
 * Does its work off the main thread while holding a partial wake lock.
 */
public abstract class BaseWakefulIntentService extends IntentService {

    public BaseWakefulIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppServiceComponent component = DaggerAppServiceComponent.builder()
                .appComponent(App.getAppComponent(this)).serviceModule(new ServiceModule())
                .build();
        component.inject(this);
        inject(component);
    }

    protected abstract void inject(AppServiceComponent component);

    @Override
    protected void onHandleIntent(Intent intent) {
        PowerManager.WakeLock wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
        try {
            executeTask(intent);
        } finally {
            wakeLock.release();
        }
    }

    protected abstract void executeTask(Intent intent);

    public Context getAppContext() {
        return getApplicationContext();
    }

    public void showError(String message) {
        // A service has no screen to show it on
    }

    public void showLoading() {
        // A service has no screen to show it on
    }

    public void hideLoading() {
        // A service has no screen to show it on
    }

    public void showRetry() {
        // A service has no screen to show it on
    }

    public void hideRetry() {
        // A service has no screen to show it on
    }
}
