/*
 * Fallback PushNotificationExtension for when no push extension is available: each method logs an
 * error and reports failure, and its results send callers down their no-push paths.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Use this implementation when AppConnect Push Extension is not present
 * To avoid nullable checking.
 */
final class NoOpPushNotificationExtension implements PushNotificationExtension {
    private final ConnectTaggedLog log;

    public NoOpPushNotificationExtension(final Logger logger) {
        this.log = new ConnectTaggedLog(logger, NoOpPushNotificationExtension.class.getSimpleName());
    }

    @Override
    public boolean disableAutoInit() {
        log.error("Push notification extension not available");
        return false;
    }

    @Override
    public boolean enableAutoInit() {
        log.error("Push notification extension not available");
        return false;
    }

    @Override
    public void getPushToken(Callback<String> callback) {
        log.error("Push notification extension not available");
        // Completes the callback synchronously with null, which the token handler ignores as an
        // empty token.
        callback.onComplete(null);
    }

    @Override
    public String getPushProvider() {
        log.error("Push notification extension not available");
        // A null provider makes DefaultPushClient.enable finish with -1 and makes
        // PushTokenUpdateStrategy ignore every token.
        return null;
    }
}
