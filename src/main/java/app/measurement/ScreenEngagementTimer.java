/*
 * Tick handler for screen engagement. On each tick it records engagement on the tracker at the
 * current elapsed realtime, with neither the force nor the first-run option. It then reports ad
 * exposure to the config's ad tracker at a second elapsed reading.
 */
package app.measurement;

import android.os.SystemClock;

public final class ScreenEngagementTimer extends CardListFragmentBase {
    public final ScreenTracker tracker;

    public ScreenEngagementTimer(final ScreenTracker tracker, final AppComponents appComponents) {
        super(appComponents);
        this.tracker = tracker;
    }

    @Override
    public final void onTick() {
        final ScreenTracker tracker = this.tracker;
        SessionController controller = tracker.controller;
        controller.startSession();
        MeasurementConfig config = (MeasurementConfig) controller.holder;
        config.clock.getClass();
        tracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
        final AdExposureTracker adTracker = config.getAdTracker();
        config.clock.getClass();
        adTracker.reportExposure(SystemClock.elapsedRealtime());
    }
}
