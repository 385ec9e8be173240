package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The push service of the app's own messaging services (FCM or HMS): they hand each new token with
 * its provider to the SDK ({@link AppConnectPushUtil#setPushToken}), and the token strategy reads
 * the last of them back here. The device has one push token, so one extension serves every
 * instance.
 */
final class MessagingServicePushExtension implements PushNotificationExtension {

    private static final MessagingServicePushExtension INSTANCE = new MessagingServicePushExtension();

    private volatile String pushToken;

    private volatile String pushProvider;

    static MessagingServicePushExtension getInstance() {
        return INSTANCE;
    }

    void setPushToken(final String token, final String provider) {
        this.pushToken = token;
        this.pushProvider = provider;
    }

    /**
     * The messaging services start their provider themselves; the SDK does not switch it.
     */
    @Override
    public boolean disableAutoInit() {
        return false;
    }

    @Override
    public boolean enableAutoInit() {
        return false;
    }

    @Override
    public void getPushToken(final Callback<String> callback) {
        callback.onComplete(pushToken);
    }

    /**
     * Null until a messaging service has handed a token.
     */
    @Override
    public String getPushProvider() {
        return pushProvider;
    }
}
