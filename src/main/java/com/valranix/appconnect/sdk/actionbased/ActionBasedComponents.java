/*
 * Bundles the dependencies that action-based notification code needs and hands them out through
 * getters and small factories. The constructor takes the database, session controller, core, time
 * provider and logger. It reads the config once from the core and starts a single-thread executor
 * that every caller of getExecutor shares. Factory methods build a new record manager, tagged log
 * or capping controller on each call. The job scheduler and service are looked up on each call
 * through their providers, keyed by this config. The class also shows notifications and reports
 * capped events through the core.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ActionBasedComponents {

    private final AppConnectDBI db;

    private final AppConnectSessionStateController sessionStateController;

    private final AppConnectCore core;

    /**
     * Read from the core once in the constructor, so later scheduler and service lookups use this
     * instance, not whatever the core returns afterwards.
     */
    private final AppConnectConfig config;

    private final CurrentTimeProvider timeProvider;

    /**
     * Backed by one worker thread, so tasks submitted here run one at a time in submission order.
     */
    private final ExecutorService executor;

    private final Logger logger;

    public ActionBasedComponents(final AppConnectDBI appConnectDBI,
                                 final AppConnectSessionStateController sessionStateController,
                                 final AppConnectCore appConnectCore,
                                 final CurrentTimeProvider timeProvider,
                                 final Logger logger) {
        this.db = appConnectDBI;
        this.sessionStateController = sessionStateController;
        this.core = appConnectCore;
        this.config = appConnectCore.getAppConnectConfig();
        this.timeProvider = timeProvider;
        this.executor = Executors.newSingleThreadExecutor();
        this.logger = logger;
    }

    /**
     * Builds a new manager on each call over the database's action-based notification store, so
     * callers do not share one instance through this method.
     */
    public final DisplayedActionBaseRecordManager createDisplayedRecordManager() {
        return new DisplayedActionBaseRecordManager(
                this.db.getActionBasedNotificationDB(),
                this.timeProvider,
                this.logger);
    }

    public final ActionBasedNotificationDBI getActionBasedNotificationDB() {
        return this.db.getActionBasedNotificationDB();
    }

    public final AppConnectCore getCore() {
        return this.core;
    }

    public final CurrentTimeProvider getTimeProvider() {
        return this.timeProvider;
    }

    /**
     * Looked up again on each call by the config's instance id rather than cached here.
     */
    public final AppConnectJobScheduler getJobScheduler() {
        return AppConnectJobSchedulerProvider.getJobScheduler(this.config.getInstanceId());
    }

    /**
     * Returns a new log wrapper tagged "ActionBased" on each call.
     */
    public final ConnectTaggedLog getTaggedLog() {
        return new ConnectTaggedLog(this.logger, "ActionBased");
    }

    /**
     * Resolves the provider for this config and a freshly built tagged log on each call, then
     * takes its action-based service.
     */
    public final AppConnectActionBasedService getActionBasedService() {
        return AppConnectServiceProvider.getInstance(
                this.config, this.getTaggedLog()).getActionBasedService();
    }

    public final AppConnectSessionStateController getSessionStateController() {
        return this.sessionStateController;
    }

    public final ExecutorService getExecutor() {
        return this.executor;
    }

    public final ActionBasedGlobalCappingRuleController createGlobalCappingRuleController(
            final GlobalCapping capping,
            final ActionBasedCappedListener onCappingListener) {
        return new ActionBasedGlobalCappingRuleController(
                capping, this.logger, onCappingListener);
    }

    /**
     * Hands the builder a fixed type label, the caller's scheduled tag and this time provider
     * along with the message.
     */
    public final void showNotification(final PushNotification message,
                                       final String scheduledTag) {
        AppConnectNotificationBuilder.showNotification(
                message, "ACTION-BASED-MESSAGE", scheduledTag,
                this.timeProvider);
    }

    /**
     * Reports a CAPPED internal event, and rules must not be null because three of its values are
     * read. For example, event id e1 shown 3 times under rules with a max send count of 3 yields
     * eid=e1, dc=3, mc=3 and t=ACTION_BASED_PUSH, with pt and pu carrying the rules' period and
     * unit.
     */
    public final void collectCappedEvent(final String eventId,
                                         final int displayCount,
                                         final GlobalCappingRules rules) {
        Attributes attributes =
                new Attributes()
                        .put("eid", eventId)
                        .put("dc", displayCount)
                        .put("t", "ACTION_BASED_PUSH")
                        .put("mc", rules.getMaxSendCount())
                        .put("pt", rules.getTimePeriod())
                        .put("pu", rules.getTimeUnit());

        this.core.collectInternalEvent(AppConnectEventNames.CAPPED.eventName(), attributes);
    }

}
