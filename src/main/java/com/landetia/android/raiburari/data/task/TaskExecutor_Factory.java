/*
 * Hands out a TaskExecutor through its single enum constant; each get call constructs a new
 * executor with its own thread pool.
 */
package com.landetia.android.raiburari.data.task;

import dagger.internal.Factory;

public enum TaskExecutor_Factory implements Factory<TaskExecutor> {
    INSTANCE;

    @Override
    public TaskExecutor get() {
        return new TaskExecutor();
    }

    public static Factory<TaskExecutor> create() {
        return INSTANCE;
    }
}
