package com.valranix.appconnect.sdk.iamessaging;

/**
 * Told whether an in-app message the SDK started to show could be shown.
 */
public interface OnInAppMessageDisplayCallback {

    void onMessageDisplaySuccess(String inAppMessageId);

    void onMessageDisplayFailed(String inAppMessageId);
}
