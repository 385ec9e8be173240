package com.valranix.appconnect.sdk.mobileservices.protocol;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * The push service of a mobile services provider (FCM or HMS) as the SDK uses it.
 */
public interface PushNotificationExtension {

    boolean disableAutoInit();

    boolean enableAutoInit();

    /**
     * Hands the provider's current push token to the callback (null when there is none).
     */
    void getPushToken(Callback<String> callback);

    /**
     * @return {@link PushProvider#FCM}, {@link PushProvider#HMS}, or null when no provider is available.
     */
    String getPushProvider();
}
