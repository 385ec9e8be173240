package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.network.models.PushNotification;

/**
 * Told of each push notification the SDK receives and of what the user does with it.
 */
public interface PushNotificationSubscriber {

    void onPushMessageReceive(PushNotification notification, String jsonData);

    void onPushMessageOpen(String notificationId, String scheduleId);

    void onPushMessageDismiss(String notificationId, String scheduleId);

    void onPushMessageButtonClick(String notificationId, String scheduleId, String buttonId);
}
