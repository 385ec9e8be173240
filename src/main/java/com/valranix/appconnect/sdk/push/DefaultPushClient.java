/*
 * Implements the push client for one SDK instance: enable registers a status-field subscriber,
 * prepares notification channels and asks the platform push extension for a token, while disable
 * removes the stored token and that subscriber. Every token goes through the same
 * PushTokenHandler, which decides about storing it and collecting the update event, whether it was
 * fetched here, passed in through setPushToken or re-read on a status change. Received, opened,
 * dismissed and button-clicked push events go to the subscribers list in registration order. The
 * enable subscriber is tracked in one field, so repeated enable calls keep at most one registered.
 */
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.notifications.NotificationManager;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.ArrayList;

class DefaultPushClient implements PushClient {

    private final AppConnectDeviceManager deviceManager;

    private final PushTokenHandler tokenStrategy;

    private final Subscriber<Boolean> tokenSubscriber;

    private final NotificationManager notificationManager;

    private final AppConnectNotificationConfig notificationConfig;

    private final BuildInfoProvider buildInfoProvider;

    private final SelectiveObservableField<Boolean, String> tokenField;

    /**
     * Listeners for push events. Adding the same listener twice registers it twice, remove drops
     * one occurrence, and each notify call walks the list in insertion order.
     */
    private final ArrayList<PushNotificationSubscriber> subscribers;

    private final Logger logger;

    private final PushNotificationExtension pushNotificationExtension;

    /**
     * Subscriber registered by the latest enable call, or null before enable and after disable has
     * removed it.
     */
    private Subscriber<Boolean> activeTokenSubscriber;

    public DefaultPushClient(@NonNull final PushNotificationExtension notificationExtension,
                             @NonNull final SelectiveObservableField<Boolean, String> tokenField,
                             @NonNull final AppConnectDeviceManager deviceManager,
                             @NonNull final NotificationManager notificationManager,
                             @NonNull final AppConnectNotificationConfig notificationConfig,
                             @NonNull final BuildInfoProvider buildInfoProvider,
                             @NonNull final PushTokenUpdateStrategy tokenStrategy,
                             @NonNull final Logger logger) {
        this.pushNotificationExtension = notificationExtension;
        this.tokenField = tokenField;
        this.deviceManager = deviceManager;
        this.notificationManager = notificationManager;
        this.notificationConfig = notificationConfig;
        this.buildInfoProvider = buildInfoProvider;
        this.tokenStrategy = tokenStrategy;
        this.logger = logger;

        subscribers = new ArrayList<>();
        tokenSubscriber = new PushTokenUpdateSubscriber(deviceManager, tokenStrategy);
    }

    /**
     * Package-private accessors that ClientPushTokenSubscriber uses to reach the handler and the
     * device manager.
     */
    PushTokenHandler getTokenStrategy() {
        return tokenStrategy;
    }

    AppConnectDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public void enable(@NonNull final Callback<Integer> callback) {

        // A new subscriber is made on each call; it reads the token from the device manager rather
        // than from the emitted value.
        final ClientPushTokenSubscriber clientTokenSubscriber = new ClientPushTokenSubscriber(this);

        // Drops the subscriber from an earlier enable, so repeated calls do not make each status
        // change handle the token several times.
        if (activeTokenSubscriber != null) {
            tokenField.unsubscribe(activeTokenSubscriber);
        }
        activeTokenSubscriber = clientTokenSubscriber;

        // Subscribe to all status changes of the field
        tokenField.subscribeToAllChanges(clientTokenSubscriber);

        // Check whether the current value is fresh (not null)
        Boolean value = tokenField.getValue();

        // If the field is already pushed with a value, resume the process immediately
        // with the value.
        if (value != null) {
            // Replays the status the field already holds, so the stored token is handled now
            // instead of waiting for the next change; a null value means no status is held yet and
            // nothing is replayed.
            clientTokenSubscriber.onNext(value);
        }

        final String pushProvider = pushNotificationExtension.getPushProvider();

        // If we can not detect push provider, we can't receive new push tokens.
        // So no need to proceed since this has to be resolved immediately
        if (!"FCM".equals(pushProvider) && !"HMS".equals(pushProvider)) {
            logger.error("Push provider information could not be retrieved, skipping enabling Push Notifications.");
            callback.onComplete(-1);
            return;
        }

        // Notification channels exist only from API 26 on, so older devices skip creating them.
        if (buildInfoProvider.isAtLeastApi26()) {
            logger.verbose("Creating default and silent notification channels if necessary");
            notificationManager.createDefaultAndSilentNotificationChannels(notificationConfig);
        }

        // Force auto initialization for push notification provider
        pushNotificationExtension.enableAutoInit();

        // After we have enabled auto initialization, we should be able to retrieve the token successfully
        pushNotificationExtension.getPushToken(new Callback<String>() {
            @Override
            public void onComplete(String result) {
                // Result codes for the caller are 0 when a token arrived and 1 when it is null or
                // empty. The handler still receives an empty token, and it ignores it.
                final boolean isTokenMissing = TextUtils.isEmpty(result);

                // Regardless of the token, we are handling it with our token strategy
                tokenStrategy.handleNewToken(result);

                callback.onComplete(isTokenMissing ? 1 : 0);
            }
        });
    }

    @Override
    public void disable() {
        // A device with no token is treated as already disabled, so nothing is removed or
        // unsubscribed.
        if (TextUtils.isEmpty(deviceManager.getDevice().getPushToken())) {
            // No push token at all so already disabled
            return;
        }

        deviceManager.removePushToken();
        // Stops status changes from reaching the subscriber added in enable once the token has been
        // removed.
        if (activeTokenSubscriber != null) {
            tokenField.unsubscribe(activeTokenSubscriber);
            activeTokenSubscriber = null;
        }
    }

    @Override
    public void notifyPushMessageReceived(final PushNotification notification, final String schedule) {
        // Subscribers are called synchronously on the caller's thread, so an exception from one
        // stops the rest.
        for (PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageReceive(notification, schedule);
        }
    }

    @Override
    public void notifyPushMessageOpen(final String pushId, final String scheduleId) {
        for (PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageOpen(pushId, scheduleId);
        }
    }

    @Override
    public void notifyPushMessageDismiss(final String pushId, final String scheduleId) {
        for (PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageDismiss(pushId, scheduleId);
        }
    }

    @Override
    public void notifyPushMessageButtonClick(String pushId, String scheduleId, String buttonId) {
        for (PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageButtonClick(pushId, scheduleId, buttonId);
        }
    }

    @Override
    public void subscribePushMessages(final PushNotificationSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    @Override
    public void unsubscribePushMessages(final PushNotificationSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public void setPushToken(String token) {
        // Takes the same path as a fetched token: the handler decides whether to store it and
        // collect the update event.
        tokenStrategy.handleNewToken(token);
    }
}
