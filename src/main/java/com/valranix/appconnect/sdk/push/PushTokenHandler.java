package com.valranix.appconnect.sdk.push;

/**
 * Decides what a push token the SDK receives leads to.
 */
interface PushTokenHandler {

    void handleNewToken(String pushToken);
}
