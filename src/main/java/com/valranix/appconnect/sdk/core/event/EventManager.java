/*
 * Runs the shared pipeline that takes a packed event to storage and dispatch. packEvent checks
 * eligibility, attaches super and geolocation attributes, validates the event and drops it on
 * failure, updates rate limiting, notifies subscribers, and then inserts it through the database
 * interface. EventInsertCallback finishes the path: once the insert reports success it asks the
 * data dispatcher to flush either everything or by batch size. The constructor subscribes the
 * manager to application state changes, and subclasses supply the two eligibility predicates that
 * gate both collecting and state-driven flushing.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * A base Event manager implementation that handles common event manager requirements.
 *
 * @param <T> Type of {@link Event} who's manager we a creating.
 */
public abstract class EventManager<T extends Event> implements AppConnectEventManager<T>, ApplicationStateSubscriber {

    /**
     * Callback run after an event is stored; dispatches immediately or respecting the minimum
     * batch size depending on whether the event is immediate.
     */
    public static final class EventInsertCallback implements Callback {

        private final RemoteConfig remoteConfig;

        private final AppConnectDataDispatcher dataDispatcher;

        private final Event event;

        private final Logger logger;

        public EventInsertCallback(
                @NonNull final RemoteConfig remoteConfig,
                @NonNull final AppConnectDataDispatcher dataDispatcher,
                @NonNull final Event event,
                @NonNull final Logger logger) {
            this.remoteConfig = remoteConfig;
            this.dataDispatcher = dataDispatcher;
            this.event = event;
            this.logger = logger;
        }

        @Override
        public final void onComplete(@Nullable final Object value) {
            // The insert result arrives as an untyped value and is read as a Boolean; null and
            // false both take the error branch, so only an explicit true leads to any dispatch.
            final Boolean result = (Boolean) value;
            if (result != null && result) {
                logger.debug("New event has been processed");

                // A new ImmediateEventRule is built on each completion from the current
                // remoteConfig; an accepted event flushes the whole queue, and any other event is
                // left to dispatchRespectingMinBatchSize.
                if (new ImmediateEventRule(remoteConfig, logger).isValid(event).isValid()) {
                    logger.debug(StringBuilderFactory.newBuilder("Event is immediate, dispatching them immediately. event name:")
                            .append(event.getEventName()).toString());
                    dataDispatcher.dispatchAllEvents();
                } else {
                    logger.debug(StringBuilderFactory.newBuilder("Event is not immediate, they will be dispatched if needed. event name:")
                            .append(event.getEventName()).toString());
                    dataDispatcher.dispatchRespectingMinBatchSize();
                }

            } else {
                logger.error("Failed to process event");
            }
        }
    }

    private final RateLimitingHandler rateLimitingHandler;

    private final SuperAttributeHandler superAttributeHandler;

    private final GeolocationHandler geolocationHandler;

    private final EventManagerDependencyProvider<T> dependencyProvider;

    private final EventSubscriptionManager subscriptionManager;

    private final RemoteConfig remoteConfig;

    public EventManager(
            @NonNull final EventManagerDependencyProvider<T> dp,
            @NonNull final EventSubscriptionManager subscriptionManager,
            @NonNull final RateLimitingHandler rateLimitingHandler,
            @NonNull final SuperAttributeHandler superAttributeHandler,
            @NonNull final GeolocationHandler geolocationHandler,
            @NonNull final RemoteConfig remoteConfig) {
        dependencyProvider = dp;
        this.subscriptionManager = subscriptionManager;
        this.rateLimitingHandler = rateLimitingHandler;
        this.superAttributeHandler = superAttributeHandler;
        this.geolocationHandler = geolocationHandler;
        this.remoteConfig = remoteConfig;
        // Registers this manager with the application state tracker, so onApplicationStateChanged
        // receives state changes from construction onward.
        dp.getApplicationStateTracker().subscribeToApplicationState(this);
    }

    /**
     * Subclasses report whether collecting is currently off; while it is, packEvent drops events
     * unless packing is forced, and state changes never trigger a flush.
     */
    public abstract boolean isIneligibleForEventCollecting();

    public abstract boolean isNewStateIneligibleForDispatch(final int newState);

    @Override
    public void onApplicationStateChanged(final int newState) {
        // Both checks must pass: collecting must be on and the subclass must accept the new state;
        // then everything stored is dispatched at once, with no regard to batch size.
        if (!isIneligibleForEventCollecting() && !isNewStateIneligibleForDispatch(newState)) {
            dependencyProvider.getLogger().debug("Application went to Background, scheduling soft immediate event dispatching");

            dependencyProvider.getDataDispatcher().dispatchAllEvents();
        }
    }

    @Override
    public void packEvent(@NonNull final T event) {
        // Passes packWhenDisabled as false, so this overload drops the event whenever collecting
        // is ineligible.
        packEvent(event, false);
    }

    @Override
    public void packEvent(@NonNull final T event, final boolean packWhenDisabled) {
        // packWhenDisabled only bypasses this gate; a forced event still goes through validation
        // and rate limiting below.
        if (isIneligibleForEventCollecting() && !packWhenDisabled) {

            dependencyProvider.getLogger().debug("Event is not eligible for event collecting, dropping: " + event);
            return;
        }

        // Try to unblock events if needed.
        rateLimitingHandler.unblockEventsIfNeeded();

        // Set super attributes and geolocation attributes.
        event.setSuperAttributes(superAttributeHandler.getAll());
        // Super and geolocation attributes are attached before validation so validators see the
        // complete event; unblockEventsIfNeeded also runs first, and validation receives that same
        // rateLimitingHandler.
        event.setGeolocationAttributes(geolocationHandler.getAll());

        // Validate the given event and drop it if validation fails.
        if (EventValidatorUtility.shouldDropEvent(EventValidatorUtility.validate(
                event,
                dependencyProvider.getEventValidators(),
                rateLimitingHandler,
                subscriptionManager,
                dependencyProvider.getLogger()))) {
            // A dropped event is not counted by the rate limiter, not sent to subscribers and not
            // stored.
            return;
        }

        // Blocking is checked before this event is counted, and only events that passed validation
        // raise the count.
        rateLimitingHandler.blockEventsIfNeeded();

        rateLimitingHandler.incrementCounterForCurrentEventBlock();

        // Subscribers are notified before the database insert, so they see the event even if the
        // insert later fails.
        subscriptionManager.notifySubscribers(event.getEventName(), event);

        dependencyProvider.getLogger().debug("Scheduling event to be processed", event);
        dependencyProvider.getDBI().insert(
                event,
                new EventInsertCallback(remoteConfig,
                        dependencyProvider.getDataDispatcher(),
                        event,
                        dependencyProvider.getLogger()));
    }
}
