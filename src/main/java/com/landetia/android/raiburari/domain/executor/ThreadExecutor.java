/*
 * Types the Executor that Usecase wraps with Schedulers.from to run its work off the caller's
 * thread.
 */
package com.landetia.android.raiburari.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
