/*
 * Builds the whole crash reporting object graph in its constructor and passes it to the
 * CrashReporter base class; beyond a pass-through normalizeEvent, the class adds no behaviour of
 * its own. The graph joins core-provided trackers and session state with converters for threads
 * and exceptions, each getting its own StackTraceTrimmer and StackTraceFrameConverter. It also
 * includes a CrashEventReporter whose CrashEventManager receives the crash table, a DataDispatcher
 * for crash events, the rate-limiting, super-attribute and geolocation handlers, and the crash
 * validators.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.apm.NetworkUtility;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.DataDispatcher;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.EventValidatorUtility;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import ui.ViewInflater;

/**
 * {@link CrashReporter} implementation.
 */
public final class AppConnectCrashReportingClient extends CrashReporter {

    /**
     * Constructor for {@link AppConnectCrashReportingClient}.
     *
     * @param crashReportingConfig    Crash reporting configuration.
     * @param remoteConfig            Remote configuration.
     * @param contextProvider         Application context provider.
     * @param core                    The SDK internal API surface.
     * @param networkUtility          Provides networking utilities.
     * @param timeProvider            Provides current system time in milliseconds.
     * @param sessionId               Client side generated session id.
     * @param appConnectDatabase      Database instance to store events.
     * @param rateLimitingHandler     Rate limit handler.
     * @param superAttributeHandler   Super attribute handler.
     * @param geolocationHandler      Geolocation handler.
     * @param eventSubscriptionManager Event subscription manager.
     * @param logger                  {@link Logger} implementation to write debug output.
     */
    public AppConnectCrashReportingClient(
            final CrashReportingConfig crashReportingConfig,
            final RemoteConfig remoteConfig,
            final ApplicationContextProvider contextProvider,
            final AppConnectCore core,
            final NetworkUtility networkUtility,
            final CurrentTimeProvider timeProvider,
            final long sessionId,
            AppConnectDBI appConnectDatabase,
            final RateLimitingHandler rateLimitingHandler,
            final SuperAttributeHandler superAttributeHandler,
            final GeolocationHandler geolocationHandler,
            final EventSubscriptionManager eventSubscriptionManager,
            final Logger logger
    ) {
        // Argument order must match the CrashReporter constructor exactly; the three
        // ConnectTaggedLog arguments share a type, so swapping their positions would still
        // compile. All three use the tag CrashReportingClient, so output from the manager,
        // reporter and base class shares one tag. The DataDispatcher here uses the remoteConfig
        // passed in, while the background worker builds its own dispatcher dependencies from the
        // remote config client's active config. The rate-limiting preferences and the
        // ApplicationStateTracker both take the instance id from the core's config.
        super(
                crashReportingConfig,
                contextProvider,
                new AppConnectExceptionSubscriptionManager(),
                core.getAppConnectApplicationStateTracker(),
                core.getScreenTrackerClient(),
                core.getSessionStateController(),
                new DeviceInfoProvider(contextProvider),
                new ThreadInfoCollector(new StackTraceTrimmer(logger), new StackTraceFrameConverter()),
                networkUtility,
                new ExceptionInfoConverter(
                        new StackTraceTrimmer(logger), new StackTraceFrameConverter()
                ),
                timeProvider,
                sessionId,
                new CrashEventReporter<>(
                        CrashEventReporter.createDependencyProvider(core),
                        new ViewInflater(),
                        new CrashEventManager(
                                new EventManagerDependencies(
                                        core,
                                        appConnectDatabase.getCrashDB(),
                                        new DataDispatcher<>(new CrashDataDispatcherDependencies(
                                                core.getAppConnectConfig(),
                                                appConnectDatabase,
                                                remoteConfig,
                                                logger,
                                                timeProvider
                                        )),
                                        rateLimitingHandler,
                                        superAttributeHandler,
                                        geolocationHandler,
                                        EventValidatorUtility.getCrashClientValidators(
                                                remoteConfig,
                                                new RateLimitingPreferences(
                                                        contextProvider,
                                                        core.getAppConnectConfig().getInstanceId()
                                                ),
                                                timeProvider,
                                                logger
                                        ),
                                        eventSubscriptionManager,
                                        ApplicationStateTracker.getInstance(
                                                core.getAppConnectConfig().getInstanceId(),
                                                logger
                                        ),
                                        new ConnectTaggedLog(logger, "CrashReportingClient")
                                )
                        ),
                        new ConnectTaggedLog(logger, "CrashReportingClient")
                ),
                new ConnectTaggedLog(logger, "CrashReportingClient")
        );
    }

    /**
     * Returns the given event unchanged.
     *
     * @param event {@link Event} to normalize
     * @return normalized {@link Event}
     */
    private static Event identityEvent(final Event event) {
        // Returns the same reference it receives; no field of the event is read or changed.
        return event;
    }

    /**
     * Public entry point that delegates to identityEvent, so callers get back the very Event
     * object they passed, including null when given null.
     */
    public static Event normalizeEvent(final Event event) {
        return identityEvent(event);
    }
}
