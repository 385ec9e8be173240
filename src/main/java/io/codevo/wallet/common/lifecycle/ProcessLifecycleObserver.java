/*
 * Base class for observers of the whole app process lifecycle. Each annotated callback passes its
 * Lifecycle.Event through dispatchEvent to the abstract handleEvent, so a subclass handles all six
 * events in one method. The state field gives handleEvent access to the process-wide owner's
 * current lifecycle state.
 */
package io.codevo.wallet.common.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public abstract class ProcessLifecycleObserver implements LifecycleObserver {

    /**
     * ProcessLifecycleOwner.get() returns one process-wide owner, so every subclass instance reads
     * the same lifecycle.
     */
    public final ProcessLifecycleOwner state = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();

    public final void dispatchEvent(Lifecycle.Event event) {
        event.name();
        handleEvent(event);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }

    public abstract void handleEvent(Lifecycle.Event event);
}
