/*
 * Runs a subclass's Observable on the ThreadExecutor and delivers its events on the
 * PostExecutionThread's scheduler. It keeps the resulting Subscription so that unsubscribe can
 * cancel it.
 */
package com.landetia.android.raiburari.domain.usecase;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class Usecase {

    private final ThreadExecutor mThreadExecutor;

    private final PostExecutionThread mPostExecutionThread;

    /**
     * Starts as an already unsubscribed empty subscription, so calling unsubscribe before any
     * execute does nothing.
     */
    private Subscription mSubscription = Subscriptions.empty();

    protected Usecase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    protected abstract Observable buildUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // buildUseCaseObservable is called anew on every execute, and the stored subscription is
        // replaced each time, so unsubscribe cancels only the most recent execute.
        mSubscription = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
