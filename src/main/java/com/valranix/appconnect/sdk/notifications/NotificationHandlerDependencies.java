/*
 * Assembles, for one notification intent, the collaborators that the intent handler uses. They
 * come from one AppConnect instance, a context provider and the parsed intent model. The
 * constructor reads the instance id from the config to look up the state tracker and to scope the
 * in-app preferences. It wraps the context provider in the activity launcher, broadcast sender and
 * notification manager. It then picks an event collector by whether the intent carries a
 * notification id. The getters only hand back fields set in the constructor, and nothing is
 * rebuilt afterwards.
 */
package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.util.AppConnectActivityLauncher;
import com.valranix.appconnect.sdk.util.AppConnectBroadcastSender;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class NotificationHandlerDependencies {
    @NonNull
    private final AppConnectActivityLauncher activityLauncher;

    @NonNull
    private final ApplicationContextProvider contextProvider;

    @NonNull
    private final ApplicationStateTracker stateTracker;

    @NonNull
    private final AppConnectBroadcastSender broadcastSender;

    @NonNull
    private final BuildInfoProviderImpl buildInfoProvider;

    @Nullable
    private final OnCustomNotificationActionListener customActionListener;

    @NonNull
    private final InAppMessageFromPushPreferences inAppPreferences;

    @NonNull
    private final Logger logger;

    @NonNull
    private final NotificationIntentModel intentModel;

    @NonNull
    private final AppConnectNotificationManager notificationManager;

    @NonNull
    private final NotificationReceiverEventCollector eventCollector;

    @NonNull
    private final PushClient pushClient;

    public NotificationHandlerDependencies(@NonNull final AppConnect connect,
                                           @NonNull final ApplicationContextProvider contextProvider,
                                           @NonNull NotificationIntentModel intentModel,
                                           @NonNull ConnectTaggedLog logger) {
        // The same instance id keys both the state tracker lookup and the in-app preference store,
        // so both refer to the SDK instance named in the intent.
        String instanceId = connect.getConfig().getInstanceId();
        this.intentModel = intentModel;
        this.contextProvider = contextProvider;

        // The tracker comes from a static lookup by instance id rather than being constructed
        // here, unlike most of the other collaborators.
        stateTracker = ApplicationStateTracker.getInstance(instanceId, logger);
        pushClient = connect.getPushClient();
        buildInfoProvider = new BuildInfoProviderImpl();
        activityLauncher = new AppConnectActivityLauncher(contextProvider);
        broadcastSender = new AppConnectBroadcastSender(contextProvider);
        // The notification manager gets the same build info provider that the handler later
        // queries for its API 31 checks.
        notificationManager = new AppConnectNotificationManager(contextProvider,
                buildInfoProvider,
                logger);
        // This can be null when no listener is configured; the CUSTOM button action checks for
        // null before calling it and logs an error otherwise.
        customActionListener = connect
                .getConfig()
                .getNotificationConfig()
                .getOnCustomNotificationActionListener();

        inAppPreferences = new InAppMessageFromPushPreferences(contextProvider, instanceId);

        // Only a null notification id selects the no-op collector, so open, dismiss and click
        // events go unreported for such intents; an empty but non-null id still gets the real
        // collector.
        if (intentModel.getNotificationId() == null) {
            eventCollector = new NoOpNotificationReceiverEventCollector();
        } else {
            eventCollector = new NotificationReceiverEventCollectorImpl(connect.getCoreClient(), intentModel, logger);
        }

        this.logger = logger;
    }

    @NonNull
    public final AppConnectActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    @NonNull
    public final ApplicationContextProvider getContextProvider() {
        return contextProvider;
    }

    @NonNull
    public final ApplicationStateTracker getStateTracker() {
        return stateTracker;
    }

    @NonNull
    public final AppConnectBroadcastSender getBroadcastSender() {
        return broadcastSender;
    }

    @NonNull
    public final BuildInfoProviderImpl getBuildInfoProvider() {
        return buildInfoProvider;
    }

    @Nullable
    public final OnCustomNotificationActionListener getCustomActionListener() {
        return customActionListener;
    }
    @NonNull
    public final InAppMessageFromPushPreferences getInAppPreferences() {
        return inAppPreferences;
    }

    @NonNull
    public final Logger getLogger() {
        return logger;
    }

    @NonNull
    public final NotificationIntentModel getIntentModel() {
        return intentModel;
    }

    @NonNull
    public final AppConnectNotificationManager getNotificationManager() {
        return notificationManager;
    }

    @NonNull
    public final NotificationReceiverEventCollector getEventCollector() {
        return eventCollector;
    }

    @NonNull
    public final PushClient getPushClient() {
        return pushClient;
    }
}
