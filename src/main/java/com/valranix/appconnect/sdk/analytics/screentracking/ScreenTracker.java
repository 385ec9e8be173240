package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Tracks the screens the app reports: a screen's view is collected as one event when it stops,
 * with its enter time, exit time and the seconds spent on it.
 */
public final class ScreenTracker {

    /**
     * Collects the finished view of a screen.
     */
    public interface ViewCollector {
        void collectView(ScreenTrackingAttributes attributes);
    }

    private final Map<String, Long> enterTimes = new HashMap<>();

    private final CurrentTimeProvider timeProvider;

    private final ViewCollector collector;

    public ScreenTracker(final CurrentTimeProvider timeProvider, final ViewCollector collector) {
        this.timeProvider = timeProvider;
        this.collector = collector;
    }

    public synchronized void viewStarted(final ScreenTrackingAttributes attributes) {
        enterTimes.put(attributes.getViewId(), timeProvider.getTimeInMillis());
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
