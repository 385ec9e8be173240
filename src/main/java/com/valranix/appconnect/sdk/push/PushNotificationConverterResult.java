package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.network.models.PushNotification;

/**
 * A push payload converted: the notification, the SDK key it is meant for and whether it is silent.
 */
final class PushNotificationConverterResult {

    private final PushNotification notification;

    private final String sdkKey;

    private final boolean silent;

    PushNotificationConverterResult(final PushNotification notification, final String sdkKey, final boolean silent) {
        this.notification = notification;
        this.sdkKey = sdkKey;
        this.silent = silent;
    }

    PushNotification getNotification() {
        return notification;
    }

    String getSdkKey() {
        return sdkKey;
    }

    boolean isSilent() {
        return silent;
    }
}
