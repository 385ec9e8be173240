package com.valranix.appconnect.sdk;

import android.app.Application;
import android.content.Context;

import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationClient;
import com.valranix.appconnect.sdk.actionbased.AppConnectActionBasedNotificationClient;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTracker;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.sdkstate.AppConnectSdkStateClient;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.goal.GoalClient;
import com.valranix.appconnect.sdk.goal.GoalClientFactory;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.location.AppConnectGeofencing;
import com.valranix.appconnect.sdk.location.AppConnectGeofencingClient;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectNetworkConfig;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.push.AppConnectPushClient;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.remoteconfig.DefaultRemoteConfigClientDependencyProvider;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.remoteconfig.LocalRemoteConfigFileStorage;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigClient;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigClientImpl;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigFactory;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig;
import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.AppConnectLogConfig;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.WebViewChecker;
import com.valranix.appconnect.sdk.util.logging.ConnectLog;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.Locale;

/**
 * An instance of the analytics SDK, made by {@link Builder}: collects the app's events and sends
 * them to the analytics server at the configured URL.
 */
public final class AppConnect {

    /**
     * Version of the SDK, sent to the server with each request.
     */
    public static final String SDK_VERSION = "1.0.0";

    /**
     * Name of the event a finished screen view is collected as.
     */
    static final String SCREEN_VIEW_EVENT = "SCREEN_VIEW";

    private final Context context;

    private final AppConnectConfig config;

    private final Logger logger;

    private final RemoteConfig remoteConfig;

    private final RemoteConfigClient remoteConfigClient;

    private final AppConnectDBI database;

    private final AppConnectCore core;

    private final ScreenTracker screenTracker;

    private final PushClient pushClient;

    private final GoalClient goalClient;

    private final ActionBasedNotificationClient actionBasedNotificationClient;

    private AppConnectGeofencing geofenceClient;

    private final SdkStateClient sdkStateClient;

    private final InAppMessagingClient inAppMessaging;

    private AppConnect(final Context context, final AppConnectConfig config) {
        this.context = context;
        this.config = config;
        this.logger = new ConnectLog(config.getLogConfig());
        // The settings the server sent last (fetched by RemoteConfigFetchJobService), else the defaults.
        this.remoteConfig = new RemoteConfigFactory(
                new LocalRemoteConfigFileStorage(context.getFilesDir(), config.getInstanceId()), logger).create();
        config.setRemoteConfig(remoteConfig);
        this.database = new AppConnectDBI(context, config.getInstanceId(), logger);
        this.core = new AppConnectCore(context, config, remoteConfig, database, logger);
        // Reads the same stored settings, and schedules their periodic fetch when the session starts.
        this.remoteConfigClient = new RemoteConfigClientImpl(new DefaultRemoteConfigClientDependencyProvider(config,
                core.getDeviceManager(), core.getDelayedTaskExecutor(), SystemCurrentTimeProvider.newInstance(), logger));
        this.screenTracker = new ScreenTracker(SystemCurrentTimeProvider.newInstance(),
                attributes -> core.collectEvent(EventBuilder.newBuilder(SCREEN_VIEW_EVENT)
                        .addProvidedAttributes(attributes.getAttributes())),
                ApplicationStateTracker.getInstance(config.getInstanceId(), logger));
        core.setScreenTrackerClient(screenTracker);
        // Collects the first open event and the notification settings when the session starts; made before the
        // in-app client, which takes it.
        this.sdkStateClient = new AppConnectSdkStateClient(core, new AppConnectSharedPreferencesProvider(context),
                AppConnectSessionStateControllerProvider.getSessionController(config, core.getDelayedTaskExecutor(),
                        SystemCurrentTimeProvider.newInstance(), logger),
                DeviceProperty.buildFromDeviceHelper(core.getDeviceManager(),
                        AppConnectPackageManagerProvider.getPackageManager(logger)),
                config, new AppConnectNotificationManager(ApplicationContextProvider.getInstance(),
                        new BuildInfoProviderImpl(), logger), logger);
        sdkStateClient.init();
        // The language the app built the instance with goes with the device's events.
        sdkStateClient.updateLanguageConfiguration(core, config.getLanguage());
        // Fetches the in-app messages when the session starts, and shows one over the activity in front
        // when a collected event matches its trigger.
        this.inAppMessaging = new AppConnectInAppMessagingClient(core, sdkStateClient,
                new WebViewChecker(ApplicationContextProvider.getInstance(), new BuildInfoProviderImpl()),
                SystemCurrentTimeProvider.newInstance(), logger, database);
        final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();
        this.pushClient = new AppConnectPushClient(ApplicationContextProvider.getInstance(), core,
                core.getDeviceManager(),
                new AppConnectNotificationManager(ApplicationContextProvider.getInstance(), buildInfoProvider, logger),
                remoteConfig.getPushTokenExpirePeriod(), buildInfoProvider, SystemCurrentTimeProvider.newInstance(),
                logger);
        // Stores the goals of pushes and of displayed in-app messages, and reports goalAchieved when a stored
        // goal's conversion event is collected.
        this.goalClient = GoalClientFactory.create(core, pushClient, database, inAppMessaging.getInAppMessagingBroadcast(),
                SystemCurrentTimeProvider.newInstance(), logger);
        // Fetches the action-based messages when the session starts and schedules their displayer jobs.
        this.actionBasedNotificationClient = new AppConnectActionBasedNotificationClient(database,
                AppConnectSessionStateControllerProvider.getSessionController(config, core.getDelayedTaskExecutor(),
                        SystemCurrentTimeProvider.newInstance(), logger),
                core, SystemCurrentTimeProvider.newInstance(), logger);
    }

    /**
     * Collects an event of the app with its attributes.
     */
    public void collectEvent(final String eventName, final Attributes attributes) {
        final EventBuilder builder = EventBuilder.newBuilder(eventName);
        if (attributes != null) {
            builder.addAttributes(attributes);
        }
        core.collectEvent(builder);
    }

    /**
     * Sets the customer the following events belong to.
     */
    public void setCustomer(final String customerId) {
        core.setCustomerId(customerId);
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public AppConnectCore getCoreClient() {
        return core;
    }

    public PushClient getPushClient() {
        return pushClient;
    }

    /**
     * Made on first use (geofencing stays off until it is enabled).
     */
    public synchronized AppConnectGeofencing getGeofenceClient() {
        if (geofenceClient == null) {
            geofenceClient = new AppConnectGeofencingClient(remoteConfig, config, logger);
        }
        return geofenceClient;
    }

    /**
     * The SDK state client (first open tracking).
     */
    public SdkStateClient getSdkStateClient() {
        return sdkStateClient;
    }

    public InAppMessagingClient getInAppMessaging() {
        return inAppMessaging;
    }

    public Logger getLogger() {
        return logger;
    }

    public ActionBasedNotificationClient getActionBasedNotificationClient() {
        return actionBasedNotificationClient;
    }

    public RemoteConfigClient getRemoteConfigClient() {
        return remoteConfigClient;
    }

    public AppConnectDBI getAppConnectDatabase() {
        return database;
    }

    public AppConnectConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds an {@link AppConnect} instance from the app key and the server URL.
     */
    public static final class Builder {

        private final Context context;

        private final String sdkKey;

        private String serverUrl;

        private Locale language = Locale.getDefault();

        private AppConnectSnapshotConfig snapshotConfig = new AppConnectSnapshotConfig(new String[0]).withEnabled(false);

        private AppConnectNetworkConfig networkConfig = new AppConnectNetworkConfig();

        private AppConnectLogConfig logConfig = new AppConnectLogConfig("AppConnect");

        private boolean eventCollectingDisabled;

        public Builder(final Context context, final String sdkKey) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.sdkKey = sdkKey;
        }

        public Builder withUrl(final String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder withSnapshotConfig(final AppConnectSnapshotConfig snapshotConfig) {
            this.snapshotConfig = snapshotConfig;
            return this;
        }

        public Builder withLanguage(final Locale language) {
            this.language = language;
            return this;
        }

        public Builder withNetworkConfig(final AppConnectNetworkConfig networkConfig) {
            this.networkConfig = networkConfig;
            return this;
        }

        public Builder withLogConfig(final AppConnectLogConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Builder withEventCollectingDisabled(final boolean disabled) {
            this.eventCollectingDisabled = disabled;
            return this;
        }

        /**
         * @throws IllegalArgumentException when the key or the URL is missing.
         */
        public AppConnect build() {
            if (sdkKey == null || sdkKey.isEmpty()) {
                throw new IllegalArgumentException("AppConnect needs an sdk key");
            }
            if (serverUrl == null || serverUrl.isEmpty()) {
                throw new IllegalArgumentException("AppConnect needs a server url");
            }
            final String url = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
            final String instanceId = new Sha256Hasher(AppConnectHashUtil.getInstance()).hash(sdkKey + url);
            if (context instanceof Application) {
                ApplicationContextProvider.getInstance().setApplication((Application) context);
            }
            final AppConnect appConnect = new AppConnect(context, new AppConnectConfig(instanceId, sdkKey, url,
                    language, networkConfig, snapshotConfig, logConfig, eventCollectingDisabled));
            AppConnectInstanceRegistry.getRegistry().register(instanceId, appConnect);
            return appConnect;
        }
    }
}
