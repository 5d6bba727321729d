/*
 * Supplies the Scheduler on which Usecase delivers results to its subscriber through observeOn.
 */
package com.landetia.android.raiburari.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {

    Scheduler getScheduler();
}
