package com.valranix.appconnect.sdk.util.subscription;

/**
 * Tells subscribers once that a value became available: a subscriber that comes after that is told
 * right away, and subscribers are dropped once told.
 */
public class AvailabilitySubscriptionManager extends SubscriptionManager<Void> {

    private volatile boolean available;

    @Override
    public void subscribe(final Subscriber<Void> subscriber) {
        if (available) {
            subscriber.onNext(null);
            return;
        }
        super.subscribe(subscriber);
    }

    /**
     * Records whether the value is available; when it is, the waiting subscribers are told.
     */
    public void updateAvailability(final Boolean availability) {
        available = Boolean.TRUE.equals(availability);
        if (available) {
            notifyAvailableAndClear();
        }
    }

    public boolean isUnavailable() {
        return !available;
    }

    public void notifyAvailableAndClear() {
        available = true;
        for (final Subscriber<Void> subscriber : takeSubscribers()) {
            subscriber.onNext(null);
        }
    }
}
