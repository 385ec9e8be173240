package com.valranix.appconnect.sdk.notifications;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a notification of the SDK (a push, a geofence or an action-based message) for the
 * AppConnect instance it belongs to: the push client's subscribers and the received event are told
 * first, then the notification is built and posted off the calling thread (its image is
 * downloaded).
 */
public final class AppConnectNotificationBuilder {

    private static final ExecutorService POSTING_EXECUTOR = Executors.newSingleThreadExecutor();

    private AppConnectNotificationBuilder() {
    }

    /**
     * @param type       where the notification comes from (as the push client's subscribers get it).
     * @param instanceId the id of the AppConnect instance the notification belongs to.
     */
    public static void showNotification(final PushNotification notification,
                                        final String type,
                                        final String instanceId,
                                        final CurrentTimeProvider timeProvider) {
        final AppConnect connect = AppConnectInstanceRegistry.getRegistry().get(instanceId);
        if (connect == null) {
            new ConnectTaggedLog(ConnectCommonLog.getInstance(), "AppConnectNotificationBuilder")
                    .error("Could not find AppConnect instance with the given instanceId: " + instanceId + " Skipping.");
            return;
        }
        final Logger logger = new ConnectTaggedLog(connect.getLogger(), "AppConnectNotificationBuilder");
        final ApplicationContextProvider contextProvider = ApplicationContextProvider.getInstance();
        final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();
        final AppConnectNotificationManager notificationManager =
                new AppConnectNotificationManager(contextProvider, buildInfoProvider, logger);
        final AppConnectNotificationConfig config = connect.getConfig().getNotificationConfig();

        connect.getPushClient().notifyPushMessageReceived(notification, type);
        new NotificationReceiverEventCollectorImpl(connect.getCoreClient(), notification, logger)
                .collectNotificationReceivedEvent();

        if (!notificationManager.areNotificationsEnabled()) {
            logger.error("Notifications are disabled for the app, notification will not be shown",
                    notification.getNotificationId());
            return;
        }
        if (buildInfoProvider.isAtLeastApi26()) {
            notificationManager.createDefaultAndSilentNotificationChannels(config);
            if (notification.getSound() != null) {
                notificationManager.createNotificationChannelWithCustomSound(config, notification.getSound());
            }
        }

        final NotificationIntentBuilder intentBuilder = new NotificationIntentBuilder(contextProvider,
                instanceId, notification, notification.getRequestCode(), timeProvider);
        final AppConnectBitmapFactory bitmapFactory = new AppConnectBitmapFactory(contextProvider);
        final NotificationImageDownloader imageDownloader = new NotificationImageDownloader(
                AppConnectServiceProvider.getInstance(connect.getConfig(), logger).getCommonService(),
                bitmapFactory, logger);

        POSTING_EXECUTOR.execute(new NotificationPostingTask(contextProvider, notificationManager, notification,
                config, intentBuilder, bitmapFactory, buildInfoProvider, imageDownloader, logger));
    }
}
