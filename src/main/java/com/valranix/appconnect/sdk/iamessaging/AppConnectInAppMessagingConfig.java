package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

/**
 * The app's in-app messaging setting of an AppConnect instance (AppConnectConfig holds one): on
 * unless the app turns it off; InAppMessagingManager hears its changes.
 */
public final class AppConnectInAppMessagingConfig {

    private final SubscriptionManager<Boolean> availabilitySubscriptions = new SubscriptionManager<>();

    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void subscribeOnAvailability(final Subscriber<Boolean> subscriber) {
        availabilitySubscriptions.subscribe(subscriber);
    }
}
