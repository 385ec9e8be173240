/*
 * Builds each client the SDK exposes, returning either a working implementation or a no-op one.
 * The constructor stores the shared services. It also builds, once, the session state controller,
 * device property, package manager, network utility and notification manager that several clients
 * share. Every create method reads the remote config at call time through isSdkDisabled, so a
 * disabled SDK yields no-op clients; the crash reporting, geofencing and snapshot clients add
 * their own conditions. Some clients take others as arguments. The SDK state client must exist
 * before the in-app messaging client. The push and in-app messaging clients must exist before the
 * inbox and goal clients, and the APM client before the auto capture client.
 */
package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationClient;
import com.valranix.appconnect.sdk.actionbased.AppConnectActionBasedNotificationClient;
import com.valranix.appconnect.sdk.actionbased.AppConnectNoOpActionBasedNotificationClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.apm.APMClient;
import com.valranix.appconnect.sdk.apm.AppConnectApmClient;
import com.valranix.appconnect.sdk.apm.AppConnectNetworkUtility;
import com.valranix.appconnect.sdk.apm.AppConnectNoOpApmClient;
import com.valranix.appconnect.sdk.apm.AppConnectPermissionHelper;
import com.valranix.appconnect.sdk.autocollect.AppConnectAutoCaptureClient;
import com.valranix.appconnect.sdk.autocollect.AppConnectNoOpAutoCaptureClient;
import com.valranix.appconnect.sdk.autocollect.AutoCaptureClient;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.AppConnectEventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.AppConnectRateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.core.sdkstate.AppConnectNoOpSdkStateClient;
import com.valranix.appconnect.sdk.core.sdkstate.AppConnectSdkStateClient;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.crashreporting.AppConnectCrashReportingClient;
import com.valranix.appconnect.sdk.crashreporting.AppConnectNoOpCrashReportingClient;
import com.valranix.appconnect.sdk.crashreporting.CrashReportingClient;
import com.valranix.appconnect.sdk.crashreporting.CrashReportingConfig;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.goal.AppConnectGoalClient;
import com.valranix.appconnect.sdk.goal.AppConnectNoOpGoalClient;
import com.valranix.appconnect.sdk.goal.GoalClient;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.AppConnectNoOpInAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.inbox.AppConnectInboxClient;
import com.valranix.appconnect.sdk.inbox.AppConnectNoOpInboxClient;
import com.valranix.appconnect.sdk.inbox.InboxClient;
import com.valranix.appconnect.sdk.location.AppConnectGeofencing;
import com.valranix.appconnect.sdk.location.AppConnectGeofencingClient;
import com.valranix.appconnect.sdk.location.AppConnectNoOpGeofencing;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.push.AppConnectNoOpPushClient;
import com.valranix.appconnect.sdk.push.AppConnectPushClient;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.snapshot.AppConnectNoOpSnapshotClient;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotClient;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig;
import com.valranix.appconnect.sdk.snapshot.SnapshotClient;
import com.valranix.appconnect.sdk.util.AppConnectSystemFeatureChecker;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.webview.AppConnectNoOpWebViewTrackerClient;
import com.valranix.appconnect.sdk.webview.AppConnectWebViewTrackerClient;
import com.valranix.appconnect.sdk.webview.WebViewTrackerClient;

/**
 * A factory class which is used behind the scenes for constructing instances of specified
 * {@link AppConnect} clients.
 */
final class SdkClientFactory {

    /**
     * Local settings; also the source of the crash reporting and snapshot configs, the SDK key and
     * the server URL.
     */
    private final AppConnectConfig config;

    private final AppConnectDBI dbi;

    /**
     * Shared core; the inbox, auto capture, web view and in-app messaging create methods take
     * their own core argument and use it instead of this field.
     */
    private final AppConnectCore core;

    /**
     * Built once in the constructor and shared by the SDK state client and the action based
     * notification client.
     */
    private final AppConnectSessionStateController sessionStateController;

    private final ApplicationContextProvider applicationContextProvider;

    /**
     * Built once from the core's device manager and the package manager, then handed to the SDK
     * state client.
     */
    private final DeviceProperty deviceProperty;

    /**
     * Also supplies the app's package name for the snapshot allow-list check.
     */
    private final AppConnectPackageManager packageManager;

    private final RateLimitingHandler rateLimitingHandler;

    private final SuperAttributeHandler superAttributeHandler;

    private final GeolocationHandler geolocationHandler;

    private final EventSubscriptionManager eventSubscriptionManager;

    private final CurrentTimeProvider timeProvider;

    private final AppConnectNotificationManager notificationManager;

    private final BuildInfoProviderImpl buildInfoProvider;

    private final AppConnectNetworkUtility networkUtility;

    /**
     * Given to every client except the push client, which takes its logger as an argument.
     */
    private final Logger logger;

    /**
     * Passed only to the crash reporting client.
     */
    private final long appStartTime;

    /**
     * Read on each create call rather than once in the constructor.
     */
    private final RemoteConfig remoteConfig;

    public SdkClientFactory(final @NonNull AppConnectConfig config,
                            final @NonNull RemoteConfig remoteConfig,
                            final @NonNull AppConnectDBI dbi,
                            final @NonNull AppConnectCore core,
                            final @NonNull AppConnectRateLimitingHandler rateLimitingHandler,
                            final @NonNull SuperAttributeHandler superAttributeHandler,
                            final @NonNull GeolocationHandler geolocationHandler,
                            final @NonNull AppConnectEventSubscriptionManager eventSubscriptionManager,
                            final @NonNull CurrentTimeProvider timeProvider,
                            final @NonNull Logger logger,
                            final long appStartTime) {
        this.remoteConfig = remoteConfig;
        this.config = config;
        this.dbi = dbi;
        this.core = core;
        // The session controller takes the core's delayed task executor, so the core passed in
        // must already provide one.
        this.sessionStateController =
                AppConnectSessionStateControllerProvider.getSessionController(
                        config,
                        core.getDelayedTaskExecutor(),
                        timeProvider,
                        logger);
        applicationContextProvider = ApplicationContextProvider.getInstance();
        packageManager = AppConnectPackageManagerProvider.getPackageManager(logger);

        deviceProperty = DeviceProperty.buildFromDeviceHelper(core.getDeviceManager(), packageManager);

        this.rateLimitingHandler = rateLimitingHandler;
        this.superAttributeHandler = superAttributeHandler;
        this.geolocationHandler = geolocationHandler;
        this.eventSubscriptionManager = eventSubscriptionManager;
        buildInfoProvider = new BuildInfoProviderImpl();
        // The network utility and the notification manager share the same context provider and
        // build info instance.
        networkUtility = new AppConnectNetworkUtility(
                applicationContextProvider,
                new AppConnectPermissionHelper(applicationContextProvider),
                buildInfoProvider,
                logger);
        this.timeProvider = timeProvider;
        notificationManager = new AppConnectNotificationManager(applicationContextProvider,
                buildInfoProvider,
                logger);
        this.logger = logger;
        this.appStartTime = appStartTime;
    }

    /**
     * Checks the remote config for whether the SDK is enabled. When it is disabled,
     * NoOp implementations are returned.
     *
     * @return If SDK is disabled returns true.
     */
    private boolean isSdkDisabled() {
        // Evaluated on every call, not cached, so two calls to the same create method can return
        // different kinds of client if the remote value changes between them.
        return !remoteConfig.isSdkEnabled();
    }

    @NonNull
    public final PushClient createPushClient(final @NonNull Logger logger) {
        // Uses the logger argument instead of the field, and the token expiry period as the remote
        // config gives it at this moment.
        return isSdkDisabled()
                ? new AppConnectNoOpPushClient()
                : new AppConnectPushClient(
                applicationContextProvider,
                core,
                core.getDeviceManager(),
                notificationManager,
                remoteConfig.getPushTokenExpirePeriod(),
                buildInfoProvider,
                timeProvider,
                logger);
    }

    @NonNull
    public final APMClient createApmClient() {
        return isSdkDisabled()
                ? new AppConnectNoOpApmClient()
                : new AppConnectApmClient(
                dbi,
                core,
                remoteConfig,
                networkUtility,
                rateLimitingHandler,
                superAttributeHandler,
                geolocationHandler,
                eventSubscriptionManager,
                timeProvider,
                buildInfoProvider,
                logger);
    }

    @NonNull
    public final CrashReportingClient createCrashReportingClient() {
        // Overwrites the enabled and thread info flags on the returned config before choosing a
        // client. Enabled requires the SDK switch, the local flag and the remote flag: with local
        // on and remote off, the config is disabled and the no-op client is returned. Thread info
        // is the AND of its local and remote flags and does not depend on the SDK switch.
        final CrashReportingConfig crashReportingConfig = config.getCrashReportingConfig();
        crashReportingConfig.setEnabled(!isSdkDisabled() &&
                crashReportingConfig.isEnabled() &&
                remoteConfig.isCrashReportingEnabled());
        crashReportingConfig.setThreadInfoEnabled(crashReportingConfig.isThreadInfoEnabled() &&
                remoteConfig.isCrashReportingThreadInfoEnabled());
        // The choice reads the flag just written, so a config disabled above gets the no-op
        // client, which still receives the logger.
        return crashReportingConfig.isEnabled()
                ? new AppConnectCrashReportingClient(crashReportingConfig,
                remoteConfig,
                applicationContextProvider,
                core,
                networkUtility,
                timeProvider,
                appStartTime,
                dbi,
                rateLimitingHandler,
                superAttributeHandler,
                geolocationHandler,
                eventSubscriptionManager,
                logger)
                : new AppConnectNoOpCrashReportingClient(logger);
    }

    @NonNull
    public final AppConnectGeofencing createGeofencingClient() {
        // Requires both the SDK switch and the remote geofence switch; if either is off, the no-op
        // client is returned.
        return !isSdkDisabled() && remoteConfig.isGeofenceEnabled() ?
                new AppConnectGeofencingClient(
                        remoteConfig,
                        config,
                        logger) :
                new AppConnectNoOpGeofencing();
    }

    @NonNull
    public final SdkStateClient createSdkStateClient() {
        return isSdkDisabled() ? new AppConnectNoOpSdkStateClient() : new AppConnectSdkStateClient(
                core,
                applicationContextProvider,
                sessionStateController,
                deviceProperty,
                config,
                notificationManager,
                logger);
    }

    @NonNull
    public final SnapshotClient createSnapshotClient() {
        final AppConnectSnapshotConfig snapshotConfig = config.getAppConnectSnapshotConfig();

        // Needs three conditions at once: snapshots enabled locally, the app's own package name in
        // the allowed list, and the SDK enabled. An app whose package is not listed always gets
        // the no-op client.
        return snapshotConfig.isEnabled() &&
                snapshotConfig.getAllowedPackageNames().contains(packageManager.getAppPackageName()) &&
                !isSdkDisabled() ?
                new AppConnectSnapshotClient(core, logger) :
                new AppConnectNoOpSnapshotClient(logger);
    }

    @NonNull
    public final InboxClient createInboxClient(@NonNull final AppConnectCore core,
                                               @NonNull final PushClient pushClient,
                                               @NonNull final InAppMessagingClient iamClient) {
        // Uses the core argument rather than the field, together with the given push and in-app
        // messaging clients, so those must be created first.
        return isSdkDisabled()
                ? new AppConnectNoOpInboxClient()
                : new AppConnectInboxClient(core,
                pushClient,
                iamClient,
                dbi,
                timeProvider,
                logger);
    }

    @NonNull
    public final GoalClient createGoalClient(@NonNull final PushClient pushClient,
                                             @NonNull final InAppMessagingClient iamClient) {
        // Unlike the inbox client, uses the stored core field; the push and in-app messaging
        // clients come from the caller.
        return isSdkDisabled()
                ? new AppConnectNoOpGoalClient()
                : new AppConnectGoalClient(core,
                pushClient,
                iamClient,
                dbi,
                timeProvider,
                logger);
    }

    @NonNull
    public final AutoCaptureClient createAutoCaptureClient(
            @NonNull final AppConnectCore core,
            @NonNull final APMClient apmClient,
            @NonNull final AppConnectIdContainer idContainer) {
        // Needs the APM client created earlier and the id container from the caller.
        return isSdkDisabled()
                ? new AppConnectNoOpAutoCaptureClient()
                : new AppConnectAutoCaptureClient(core,
                apmClient,
                remoteConfig,
                idContainer,
                logger);
    }

    @NonNull
    public final WebViewTrackerClient createWebViewTrackerClient(
            @NonNull final AppConnectCore core) {
        // Passes the SDK key and server URL from the local config.
        return isSdkDisabled()
                ? new AppConnectNoOpWebViewTrackerClient()
                : new AppConnectWebViewTrackerClient(core,
                config.getSdkKey(),
                config.getServerUrl(),
                logger);
    }

    @NonNull
    public final InAppMessagingClient createInAppMessagingClient(
            @NonNull final AppConnectCore core,
            @NonNull final SdkStateClient sdkStateClient) {
        // Needs the SDK state client created earlier; a new system feature checker is built on
        // each call.
        return isSdkDisabled()
                ? new AppConnectNoOpInAppMessagingClient()
                : new AppConnectInAppMessagingClient(
                core,
                sdkStateClient,
                new AppConnectSystemFeatureChecker(applicationContextProvider, buildInfoProvider),
                timeProvider,
                logger,
                dbi);
    }

    @NonNull
    public final ActionBasedNotificationClient createActionBasedNotificationClient() {
        // Shares the session state controller built in the constructor.
        return isSdkDisabled()
                ? new AppConnectNoOpActionBasedNotificationClient()
                : new AppConnectActionBasedNotificationClient(
                dbi,
                sessionStateController,
                core,
                timeProvider,
                logger);
    }
}
