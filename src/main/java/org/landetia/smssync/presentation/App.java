/*
 * Builds the application-wide dependency component once when the Application starts, and lets any
 * Context reach it through the application context.
 */
package org.landetia.smssync.presentation;

import android.app.Application;
import android.content.Context;

import com.landetia.android.raiburari.presentation.di.module.ApplicationModule;

import org.landetia.smssync.presentation.di.component.AppComponent;
import org.landetia.smssync.presentation.di.component.DaggerAppComponent;
import org.landetia.smssync.presentation.di.module.AppModule;

public class App extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .appModule(new AppModule(this))
                .build();
    }

    public static AppComponent getAppComponent(Context context) {
        // Throws ClassCastException if the application object isn't an App, and returns null if
        // onCreate hasn't run yet.
        return ((App) context.getApplicationContext()).mAppComponent;
    }
}
