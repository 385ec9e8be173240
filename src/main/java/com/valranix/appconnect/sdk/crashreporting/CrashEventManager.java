/*
 * Specializes the generic event manager for crash events by adding eligibility rules. Collection
 * stops when any of three switches is off, and dispatch happens only for state value 0.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventManager;
import com.valranix.appconnect.sdk.core.event.EventManagerDependencyProvider;

/**
 * Event manager for crash reporting.
 */
final class CrashEventManager extends EventManager<Event> {

    /**
     * Dependency provider for the event manager.
     */
    private final EventManagerDependencyProvider dependencyProvider;

    /**
     * Constructor for {@link CrashEventManager}.
     *
     * @param dependencyProvider Dependency provider for the event manager.
     */
    public CrashEventManager(
            final EventManagerDependencies dependencyProvider
    ) {
        super(
                dependencyProvider,
                dependencyProvider.getEventSubscriptionManager(),
                dependencyProvider.getRateLimitingHandler(),
                dependencyProvider.getSuperAttributeHandler(),
                dependencyProvider.getGeolocationHandler(),
                dependencyProvider.getRemoteConfig()
        );
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final boolean isIneligibleForEventCollecting() {
        // The casts hold because the constructor only accepts EventManagerDependencies. Collecting
        // is refused if it is disabled globally, if crash reporting is off in local config, or if
        // remote config turns it off.
        return ((EventManagerDependencies) dependencyProvider).getConfig().isEventCollectingDisabled()
                || !((EventManagerDependencies) dependencyProvider).getConfig().getCrashReportingConfig().isEnabled()
                || !((EventManagerDependencies) dependencyProvider).getRemoteConfig().isCrashReportingEnabled();
    }

    @Override
    public final boolean isNewStateIneligibleForDispatch(final int newState) {
        // Any state other than 0 is ineligible.
        return newState != 0;
    }

}
