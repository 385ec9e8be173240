/*
 * Posts runnables to the Android main looper through one Handler kept in a static field, so all
 * instances share it.
 */
package com.valranix.appconnect.sdk.db;

import android.os.Handler;
import android.os.Looper;

final class MainThreadDispatcher implements Dispatcher {

    private static Handler mainHandler;

    public MainThreadDispatcher() {
    }

    public void post(Runnable runnable) {

        Handler handler;

        // the main-thread handler is created lazily, once
        synchronized (MainThreadDispatcher.class) {

            if (mainHandler == null) {

                mainHandler = new Handler(Looper.getMainLooper());
            }

            handler = mainHandler;
        }

        // Posting happens outside the lock, so only the null check and the Handler creation are
        // serialized.
        handler.post(runnable);
    }
}
