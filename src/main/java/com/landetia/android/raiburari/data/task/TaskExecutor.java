/*
 * Serves as the background executor: each runnable passed to execute goes to a fixed pool of
 * POOL_SIZE threads.
 */
package com.landetia.android.raiburari.data.task;

import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TaskExecutor implements ThreadExecutor {

    /**
     * At most three runnables run at once; any further ones wait in the pool's queue until a
     * thread frees up.
     */
    private static final int POOL_SIZE = 3;

    private final ExecutorService mExecutorService;

    @Inject
    public TaskExecutor() {
        mExecutorService = Executors.newFixedThreadPool(POOL_SIZE);
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutorService.execute(runnable);
    }
}
