package com.valranix.appconnect.sdk.util.subscription;

/**
 * Receives the values a {@link SubscriptionManager} hands on.
 *
 * @param <T> Type of the values.
 */
public interface Subscriber<T> {

    void onNext(T value);
}
