/*
 * Wraps a callback so that a list result is first passed, with the stored message, to the
 * scheduler's reachedMaxSendCount, and that method's result goes to the wrapped callback.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class MessageCallback implements Callback {

    final ActionBasedScheduler manager;
    final Callback callback;
    final ActionBasedMessage message;

    public MessageCallback(ActionBasedScheduler manager, Callback callback, ActionBasedMessage message) {
        this.manager = manager;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onComplete(Object obj) {
        callback.onComplete(manager.reachedMaxSendCount(message, (List) obj));
    }
}
