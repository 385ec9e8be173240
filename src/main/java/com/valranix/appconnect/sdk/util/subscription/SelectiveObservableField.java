package com.valranix.appconnect.sdk.util.subscription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that subscribers follow; each change of the value is handed to every subscriber.
 *
 * @param <T> the type of the value.
 * @param <K> the type of the keys a subscriber may select changes by.
 */
public final class SelectiveObservableField<T, K> {

    private final List<Subscriber<T>> subscribers = new CopyOnWriteArrayList<>();

    private volatile T value;

    public T getValue() {
        return value;
    }

    public void subscribeToAllChanges(final Subscriber<T> subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(final Subscriber<T> subscriber) {
        subscribers.remove(subscriber);
    }
}
