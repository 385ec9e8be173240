package com.valranix.appconnect.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * {@link DelayedTaskExecutor} on the main thread.
 */
public final class MainLooperDelayedTaskExecutor implements DelayedTaskExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void run(final Runnable task) {
        handler.post(task);
    }

    @Override
    public void run(final Runnable task, final long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    public void removeCallback(final Runnable task) {
        handler.removeCallbacks(task);
    }
}
