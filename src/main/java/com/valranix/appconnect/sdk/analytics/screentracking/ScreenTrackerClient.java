package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

/**
 * What the SDK's clients read of the screens the user sees: the activity in front, and the last
 * view that became visible (InAppMessagingManager shows its messages over the activity and reports
 * the view).
 */
public interface ScreenTrackerClient {

    /**
     * @return the resumed activity, or null when none is in front.
     */
    Activity getCurrentActivity();

    String getLastVisibleViewId();

    String getLastVisibleViewLabel();
}
