package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * Counts the events of the current hour and blocks event collecting while the server's limit is
 * exceeded; subscribers are told when the block starts (true) or ends (false).
 */
public interface RateLimitingHandler {

    void blockEventsIfNeeded();

    void incrementCounterForCurrentEventBlock();

    void subscribeToStateChanges(Subscriber<Boolean> subscriber);

    void unblockEventsIfNeeded();
}
