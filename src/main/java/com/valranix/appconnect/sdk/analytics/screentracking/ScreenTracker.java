package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Tracks the screens the app reports: a screen's view is collected as one event when it stops,
 * with its enter time, exit time and the seconds spent on it.
 */
public final class ScreenTracker implements ScreenTrackerClient {

    /**
     * Collects the finished view of a screen.
     */
    public interface ViewCollector {
        void collectView(ScreenTrackingAttributes attributes);
    }

    private final Map<String, Long> enterTimes = new HashMap<>();

    private final CurrentTimeProvider timeProvider;

    private final ViewCollector collector;

    private final ApplicationStateTracker stateTracker;

    private volatile String lastVisibleViewId;

    private volatile String lastVisibleViewLabel;

    public ScreenTracker(final CurrentTimeProvider timeProvider, final ViewCollector collector,
                         final ApplicationStateTracker stateTracker) {
        this.timeProvider = timeProvider;
        this.collector = collector;
        this.stateTracker = stateTracker;
    }

    @Override
    public Activity getCurrentActivity() {
        return stateTracker.getCurrentActivity();
    }

    @Override
    public String getLastVisibleViewId() {
        return lastVisibleViewId;
    }

    @Override
    public String getLastVisibleViewLabel() {
        return lastVisibleViewLabel;
    }

    public synchronized void viewStarted(final ScreenTrackingAttributes attributes) {
        enterTimes.put(attributes.getViewId(), timeProvider.getTimeInMillis());
        lastVisibleViewId = attributes.getViewId();
        lastVisibleViewLabel = (String) attributes.getAttributes().get(ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName());
    }

    /**
     * A screen that was not started is not collected.
     */
    public synchronized void viewStopped(final ScreenTrackingAttributes attributes) {
        final Long enterTime = enterTimes.remove(attributes.getViewId());
        if (enterTime == null) {
            return;
        }
        final long exitTime = timeProvider.getTimeInMillis();
        attributes.setExitTimeInfo(enterTime, exitTime, TimeUnit.MILLISECONDS.toSeconds(exitTime - enterTime));
        collector.collectView(attributes);
    }
}
