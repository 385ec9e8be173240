package com.valranix.appconnect.sdk.analytics.state;

/**
 * The state of the host application as the SDK sees it: 0 foreground, 2 background, -1 unknown
 * (no activity has started or stopped since the tracker was made).
 */
public interface AppConnectApplicationStateTracker {

    int getCurrentState();

    void subscribeToApplicationState(ApplicationStateSubscriber subscriber);
}
