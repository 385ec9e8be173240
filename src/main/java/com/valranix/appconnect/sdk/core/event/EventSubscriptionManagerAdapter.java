/*
 * Adapts a SelectiveSubscriptionManager, keyed by event name, to the EventSubscriptionManager
 * interface by forwarding each call unchanged. Subscribers register for a list of event names and
 * are notified through that manager when an event with one of those names is published; removal
 * takes the subscriber alone.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.subscription.SelectiveSubscriptionManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;

class EventSubscriptionManagerAdapter implements EventSubscriptionManager {

    private final SelectiveSubscriptionManager<Subscriber<Event>,
            Event, String> subscriptionManager;

    public EventSubscriptionManagerAdapter(
            final SelectiveSubscriptionManager<Subscriber<Event>,
                    Event, String> subscriptionManager) {

        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void notifySubscribers(
            final String eventName,
            final Event message) {

        // The event name is passed as the selector key, so only subscribers registered for that
        // name receive the event.
        subscriptionManager.notifySubscribers(eventName, message);
    }

    @Override
    public void subscribeToEvents(final Subscriber<Event> subscriber,
                                  final List<String> eventTypesOfInterest) {

        subscriptionManager
                .subscribe(subscriber, eventTypesOfInterest);
    }

    @Override
    public void unsubscribeFromEvents(final Subscriber<Event> subscriber) {
        subscriptionManager.unsubscribe(subscriber);
    }
}
