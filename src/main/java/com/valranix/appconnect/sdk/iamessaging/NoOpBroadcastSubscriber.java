/*
 * Accepts subscribe and unsubscribe calls without storing the subscriber, so nothing registered
 * here receives broadcast models.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * A noop implementation for {@link InAppMessagingBroadcastSubscriber}.
 */
public final class NoOpBroadcastSubscriber implements InAppMessagingBroadcastSubscriber {
    public NoOpBroadcastSubscriber() {
    }

    @Override
    public final void subscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        // no-op
    }

    @Override
    public final void unsubscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        // no-op
    }
}
