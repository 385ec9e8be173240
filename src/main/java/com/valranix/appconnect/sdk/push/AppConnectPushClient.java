package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * The push client of an AppConnect instance: {@link DefaultPushClient} put together with the token
 * strategy of the instance. The provider is the app's own messaging services
 * ({@link MessagingServicePushExtension}): the tokens they hand on go through the strategy.
 */
public final class AppConnectPushClient implements PushClient {

    private final PushClient client;

    public AppConnectPushClient(@NonNull final ApplicationContextProvider contextProvider,
                                @NonNull final AppConnectCore core,
                                @NonNull final AppConnectDeviceManager deviceManager,
                                @NonNull final AppConnectNotificationManager notificationManager,
                                final int tokenExpiryMinutes,
                                @NonNull final BuildInfoProviderImpl buildInfoProvider,
                                @NonNull final CurrentTimeProvider timeProvider,
                                @NonNull final Logger logger) {
        final AppConnectConfig config = core.getAppConnectConfig();
        final MessagingServicePushExtension extension = MessagingServicePushExtension.getInstance();
        final SelectiveObservableField<Boolean, String> tokenField = new SelectiveObservableField<>();
        final PushTokenUpdateStrategy strategy = new PushTokenUpdateStrategy(deviceManager,
                new DevicePreferences(new AppConnectSharedPreferencesProvider(contextProvider.getContext()),
                        config.getInstanceId()),
                extension, tokenField, new PushTokenEventCollector(core), timeProvider, tokenExpiryMinutes, logger);
        client = new DefaultPushClient(extension, tokenField, deviceManager, notificationManager,
                config.getNotificationConfig(), buildInfoProvider, strategy, logger);
    }

    @Override
    public void enable(final Callback<Integer> callback) {
        client.enable(callback);
    }

    @Override
    public void disable() {
        client.disable();
    }

    @Override
    public void notifyPushMessageReceived(final PushNotification notification, final String schedule) {
        client.notifyPushMessageReceived(notification, schedule);
    }

    @Override
    public void notifyPushMessageOpen(final String pushId, final String scheduleId) {
        client.notifyPushMessageOpen(pushId, scheduleId);
    }

    @Override
    public void notifyPushMessageDismiss(final String pushId, final String scheduleId) {
        client.notifyPushMessageDismiss(pushId, scheduleId);
    }

    @Override
    public void notifyPushMessageButtonClick(final String pushId, final String scheduleId, final String buttonId) {
        client.notifyPushMessageButtonClick(pushId, scheduleId, buttonId);
    }

    @Override
    public void subscribePushMessages(final PushNotificationSubscriber subscriber) {
        client.subscribePushMessages(subscriber);
    }

    @Override
    public void unsubscribePushMessages(final PushNotificationSubscriber subscriber) {
        client.unsubscribePushMessages(subscriber);
    }

    @Override
    public void setPushToken(final String token) {
        client.setPushToken(token);
    }
}
