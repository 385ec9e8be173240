package io.codevo.wallet.common.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Subclasses cannot change what happens on events because handleEvent is final.
 */
@Deprecated
public class ProcessLifecycleStateIntentBroadcaster extends ProcessLifecycleObserver {

    @Override
    public final void handleEvent(Lifecycle.Event event) {
        Lifecycle.State currentState = state.getLifecycle().getCurrentState();
        // Nothing is broadcast; every event ends in a NullPointerException.
        throw null;
    }
}
