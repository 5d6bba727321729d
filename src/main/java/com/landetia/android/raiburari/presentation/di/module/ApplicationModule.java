/*
 * Binds the application's shared objects for injection: the Application as Context, TaskExecutor
 * as ThreadExecutor, UiThread as PostExecutionThread, and an Otto Bus.
 */
package com.landetia.android.raiburari.presentation.di.module;

import android.app.Application;
import android.content.Context;

import com.landetia.android.raiburari.data.task.TaskExecutor;
import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.presentation.ui.UiThread;
import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(TaskExecutor taskExecutor) {
        return taskExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UiThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    Bus provideEventBus() {
        // The Singleton scope makes the component call this once and hand every requester the same
        // Bus, so all posters and subscribers meet on one bus.
        return new Bus();
    }
}
