package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The push side of an AppConnect instance: the push token and the notifications' life cycle,
 * handed on to the subscribers.
 */
public interface PushClient {

    /**
     * Enables push notifications; the callback gets 0 when a token arrived, 1 when it is missing
     * and -1 when no push provider is known.
     */
    void enable(Callback<Integer> callback);

    void disable();

    void notifyPushMessageReceived(PushNotification notification, String schedule);

    void notifyPushMessageOpen(String pushId, String scheduleId);

    void notifyPushMessageDismiss(String pushId, String scheduleId);

    void notifyPushMessageButtonClick(String pushId, String scheduleId, String buttonId);

    void subscribePushMessages(PushNotificationSubscriber subscriber);

    void unsubscribePushMessages(PushNotificationSubscriber subscriber);

    void setPushToken(String token);
}
