package com.valranix.appconnect.sdk.analytics.state;

/**
 * Told when the host application goes to the foreground (state 0) or to the background (state 2).
 */
public interface ApplicationStateSubscriber {

    void onApplicationStateChanged(int newState);
}
