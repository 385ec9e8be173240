package com.valranix.appconnect.sdk.db;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread: database tasks run one after another, in the order they were submitted.
 */
public final class DatabaseThreadPoolExecutor extends ThreadPoolExecutor {

    DatabaseThreadPoolExecutor() {
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void submitTask(final Runnable task) {
        execute(task);
    }
}
