/*
 * Delivers results on the Android main thread: getScheduler returns RxAndroid's main-thread
 * scheduler, and since the class keeps no state, every instance behaves alike.
 */
package com.landetia.android.raiburari.presentation.ui;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class UiThread implements PostExecutionThread {

    @Inject
    public UiThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
