package io.codevo.wallet.common.lifecycle;

import Ta.d_2;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

/**
 * Routes lifecycle events to the matching observer method; ON_ANY calls and unlisted events reach
 * nothing.
 */
public class ProcessLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    public final ProcessLifecycleObserver observer;

    public ProcessLifecycleObserver_LifecycleAdapter(ProcessLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, d_2 logger) {
        boolean hasLogger = logger != null;
        // The observer declares no ON_ANY method, so these calls are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, each method runs only if logger.g accepts its name; without a logger
            // it always runs.
            if (!hasLogger || logger.g("onCreate")) {
                observer.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.g("onStart")) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.g("onResume")) {
                observer.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.g("onPause")) {
                observer.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.g("onStop")) {
                observer.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.g("onDestroy")) {
                observer.onDestroy();
            }
            return;
        }
    }
}
