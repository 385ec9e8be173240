/*
 * Dispatches lifecycle events to a ProcessLifecycleObserver without reflection, as an androidx
 * GeneratedAdapter. callMethods matches the event to one of the six observer callbacks and invokes
 * it. When a MethodCallsLogger is given, approveCall gates each call so that a method already
 * invoked for this dispatch is not invoked again.
 */
package io.codevo.wallet.common.lifecycle;

import androidx.lifecycle.MethodCallsLogger;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

public class ProcessLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    public final ProcessLifecycleObserver observer;

    public ProcessLifecycleObserver_LifecycleAdapter(ProcessLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void callMethods(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                observer.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                observer.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                observer.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                observer.onStop();
            }
            return;
        }
        // ON_ANY, or any event not matched above, falls through every branch without calling the
        // observer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                observer.onDestroy();
            }
            return;
        }
    }
}
