package com.valranix.appconnect.sdk.util.subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each value to the subscribers, in the order they subscribed.
 *
 * @param <T> Type of the values.
 */
public class SubscriptionManager<T> {

    private final List<Subscriber<T>> subscribers = new CopyOnWriteArrayList<>();

    /**
     * Adds the subscriber once; subscribing it again changes nothing.
     */
    public void subscribe(final Subscriber<T> subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unSubscribe(final Subscriber<T> subscriber) {
        subscribers.remove(subscriber);
    }

    public void notifySubscribers(final T value) {
        for (final Subscriber<T> subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }

    public boolean hasSubscriptionFor(final Subscriber<T> subscriber) {
        return subscribers.contains(subscriber);
    }

    public boolean hasActiveSubscriptions() {
        return !subscribers.isEmpty();
    }

    protected final List<Subscriber<T>> takeSubscribers() {
        final List<Subscriber<T>> taken = new ArrayList<>(subscribers);
        subscribers.clear();
        return taken;
    }
}
