/*
 * Turns three public dispatch calls into Request values broadcast through one SubscriptionManager.
 * No dispatching happens here: whatever subscribed through subscribeToRequests decides how each
 * kind of request is handled.
 */
package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

public class ApmDispatchManager {
    private final SubscriptionManager<Request> subscriptionManager = new SubscriptionManager<>();

    /**
     * Each value matches exactly one trigger method below.
     */
    public enum Request {
        REQUEST_DISPATCH,
        REQUEST_HEURISTIC_DISPATCH,
        REQUEST_SOFT_IMMEDIATE_DISPATCH
    }

    public void dispatch() {
        subscriptionManager.notifySubscribers(Request.REQUEST_DISPATCH);
    }

    public void heuristicCheckForDispatch() {
        subscriptionManager.notifySubscribers(Request.REQUEST_HEURISTIC_DISPATCH);
    }

    public void softImmediateDispatch() {
        subscriptionManager.notifySubscribers(Request.REQUEST_SOFT_IMMEDIATE_DISPATCH);
    }

    public void subscribeToRequests(Subscriber<Request> subscriber) {
        subscriptionManager.subscribe(subscriber);
    }

}
