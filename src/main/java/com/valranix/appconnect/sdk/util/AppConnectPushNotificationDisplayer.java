package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

/**
 * Shows the notifications that SDK features other than push make (geofence transitions).
 */
public final class AppConnectPushNotificationDisplayer {

    public void displayNotification(final PushNotification notification,
                                    final String type,
                                    final String instanceId) {
        AppConnectNotificationBuilder.showNotification(notification, type, instanceId,
                SystemCurrentTimeProvider.newInstance());
    }
}
