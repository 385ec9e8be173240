/*
 * Wraps a callback so that a list result is passed, with the stored message and timestamp, to the
 * scheduler's isClashingWithExisting, and that method's result goes to the wrapped callback.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class MessageWithTimeCallback implements Callback {

    final ActionBasedScheduler manager;
    final Callback callback;
    final ActionBasedMessage message;
    final long timestamp;

    public MessageWithTimeCallback(ActionBasedScheduler manager,
                                   Callback callback,
                                   ActionBasedMessage message, long timestamp) {
        this.manager = manager;
        this.callback = callback;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void onComplete(Object obj) {
        // Because the Callback is raw, obj must be a List; any other type fails on the cast.
        callback.onComplete(manager.isClashingWithExisting(message, (List) obj, timestamp));
    }
}
