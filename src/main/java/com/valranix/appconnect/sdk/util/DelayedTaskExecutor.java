package com.valranix.appconnect.sdk.util;

/**
 * Runs tasks after a delay; a task not run yet can be taken back.
 */
public interface DelayedTaskExecutor {

    void run(Runnable task);

    void run(Runnable task, long delayMillis);

    void removeCallback(Runnable task);
}
