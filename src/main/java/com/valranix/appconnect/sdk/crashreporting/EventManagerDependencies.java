/*
 * Supplies the event manager with everything it needs to store, validate, rate-limit, enrich and
 * dispatch crash events. Most getters return objects handed to the constructor. Config and remote
 * config are the exceptions: they are read from the core on each call, so callers see whatever
 * configuration the core holds at that moment rather than a snapshot.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.state.AppConnectApplicationStateTracker;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.AppConnectDataDispatcher;
import com.valranix.appconnect.sdk.core.event.DataDispatcher;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventManagerDependencyProvider;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.network.engage.CollectCrashEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

final class EventManagerDependencies implements EventManagerDependencyProvider<Event> {

    final AppConnectDataDBI<Event> eventDbi;

    /**
     * Declared with CollectCrashEventsResponseModel as its response type; getDataDispatcher
     * narrows it with a cast.
     */
    final DataDispatcher<Event, CollectCrashEventsResponseModel> dataDispatcher;

    final RateLimitingHandler rateLimitingHandler;

    final SuperAttributeHandler superAttributeHandler;

    final GeolocationHandler geolocationHandler;

    /**
     * Returned as the same list instance, so later changes to that list are visible through
     * getEventValidators.
     */
    final List<EventValidator> eventValidators;

    final EventSubscriptionManager eventSubscriptionManager;

    /**
     * The constructor takes an ApplicationStateTracker, and this assignment requires that type to
     * be a subtype of this field's type.
     */
    final AppConnectApplicationStateTracker applicationStateTracker;

    final Logger logger;

    /**
     * Used only to reach the configuration on demand; it is assigned once in the constructor.
     */
    private AppConnectCore appCore;

    public EventManagerDependencies(final AppConnectCore appCore, final AppConnectDataDBI<Event> eventDbi, final DataDispatcher<Event, CollectCrashEventsResponseModel> dataDispatcher, final RateLimitingHandler rateLimitingHandler, final SuperAttributeHandler superAttributeHandler, final GeolocationHandler geolocationHandler, final List<EventValidator> eventValidators, final EventSubscriptionManager eventSubscriptionManager, final ApplicationStateTracker applicationStateTracker, final ConnectTaggedLog logger) {
        this.appCore = appCore;
        this.eventDbi = eventDbi;
        this.dataDispatcher = dataDispatcher;
        this.rateLimitingHandler = rateLimitingHandler;
        this.superAttributeHandler = superAttributeHandler;
        this.geolocationHandler = geolocationHandler;
        this.eventValidators = eventValidators;
        this.eventSubscriptionManager = eventSubscriptionManager;
        this.applicationStateTracker = applicationStateTracker;
        this.logger = logger;
    }

    @Override
    public AppConnectApplicationStateTracker getApplicationStateTracker() {
        return applicationStateTracker;
    }

    @Override
    public AppConnectConfig getConfig() {
        // Not cached, so a config replaced in the core is picked up on the next call.
        return appCore.getAppConnectConfig();
    }

    @Override
    public AppConnectDataDBI<Event> getDBI() {
        return eventDbi;
    }

    @Override
    public AppConnectDataDispatcher getDataDispatcher() {
        // The dispatcher passed to the constructor must be an AppConnectDataDispatcher, or this
        // cast throws ClassCastException.
        return (AppConnectDataDispatcher) dataDispatcher;
    }

    @Override
    public EventSubscriptionManager getEventSubscriptionManager() {
        return eventSubscriptionManager;
    }

    @Override
    public List<EventValidator> getEventValidators() {
        return eventValidators;
    }

    @Override
    public GeolocationHandler getGeolocationHandler() {
        return geolocationHandler;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public RateLimitingHandler getRateLimitingHandler() {
        return rateLimitingHandler;
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        // Goes through the current config each time, so it matches what getConfig would return
        // now.
        return appCore.getAppConnectConfig().getRemoteConfig();
    }

    @Override
    public SuperAttributeHandler getSuperAttributeHandler() {
        return superAttributeHandler;
    }
}
