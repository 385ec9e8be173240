/*
 * Measures time spent on a screen and logs it as an _e event, with the milliseconds in _et.
 * startTime marks the start of the current engagement and lastTime marks the last delta reading;
 * both start at the elapsed realtime at construction. The resume and reset paths set both fields
 * directly and cancel the timer. After each logged event, the timer is rescheduled for 3,600,000
 * ms, which is one hour.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;

public final class ScreenTracker {
    @VisibleForTesting
    public long lastTime;
    public final SessionController controller;
    @VisibleForTesting
    public long startTime;
    public final ScreenEngagementTimer timer;

    public ScreenTracker(final SessionController controller) {
        this.controller = controller;
        this.timer = new ScreenEngagementTimer(this, (MeasurementConfig) controller.holder);
        final MeasurementConfig config = (MeasurementConfig) controller.holder;
        config.clock.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastTime = elapsedRealtime;
        this.startTime = elapsedRealtime;
    }

    public final boolean recordEngagement(long time, final boolean force, final boolean firstRun) {
        final SessionController controller = this.controller;
        controller.startSession();
        controller.checkStarted();
        ((D3_2) E3_2.b.zza()).getClass();
        final MeasurementConfig config = (MeasurementConfig) controller.holder;
        // Unless explicitTimeEnabled is on, the caller's time is replaced by the current elapsed
        // realtime.
        if (!config.settings.isEnabled(null, LocalStorage.explicitTimeEnabled)) {
            config.clock.getClass();
            time = SystemClock.elapsedRealtime();
        }
        ((O3_2) L3_2.b.zza()).getClass();
        // The wall-clock engagement time is saved unless consent checks are on and collection is
        // disabled.
        if (!config.settings.isEnabled(null, LocalStorage.consentChecksEnabled) || config.isCollectionEnabled()) {
            final EncryptedValue handlerSettings = controller.getHandlerSettings();
            config.clock.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            handlerSettings.lastEngagementTime.set(currentTimeMillis);
        }
        // Example: startTime 10,000 and time 10,600 give 600 ms, which is under the 1000 ms
        // minimum, so nothing is logged and startTime is kept. Setting force skips this check.
        long elapsed = time - this.startTime;
        if (!force && elapsed < 1000L) {
            controller.getLogger().verbose.logValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        final FeatureSettings settings = config.settings;
        // With engagementDeltaEnabled and not a first run, the reported value becomes the time
        // since lastTime rather than since startTime. Under separateEngagementClock plus
        // explicitTimeEnabled it uses the caller's time, otherwise a fresh elapsed realtime, and
        // in both cases lastTime moves forward.
        if (settings.isEnabled(null, LocalStorage.engagementDeltaEnabled) && !firstRun) {
            ((P3_2) Q3_2.b.zza()).getClass();
            if (config.settings.isEnabled(null, LocalStorage.separateEngagementClock)) {
                ((D3_2) E3_2.b.zza()).getClass();
                if (config.settings.isEnabled(null, LocalStorage.explicitTimeEnabled)) {
                    elapsed = time - this.lastTime;
                    this.lastTime = time;
                } else {
                    elapsed = this.elapsedSinceLast();
                }
            } else {
                elapsed = this.elapsedSinceLast();
            }
        }
        controller.getLogger().verbose.logValue(Long.valueOf(elapsed), "Recording user engagement, ms");
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        final boolean timerDisabled = !config.settings.isEngagementTimerEnabled();
        ActivityTracker.addScreenParams(controller.getActivityTracker().getCurrentScreen(timerDisabled), bundle, true);
        // A first run is marked with _fr=1 only when delta mode is on and first-run events are not
        // skipped. With skipFirstRunEvent on, a first run logs no event but still moves startTime
        // and restarts the timer.
        if (config.settings.isEnabled(null, LocalStorage.engagementDeltaEnabled) && !config.settings.isEnabled(null, LocalStorage.skipFirstRunEvent) && firstRun) {
            bundle.putLong("_fr", 1L);
        }
        if (!config.settings.isEnabled(null, LocalStorage.skipFirstRunEvent) || !firstRun) {
            controller.getMetricsLogger().logEvent("auto", "_e", bundle);
        }
        this.startTime = time;
        final CardListFragmentBase timer = this.timer;
        timer.cancel();
        timer.schedule(3600000L);
        return true;
    }

    @VisibleForTesting
    public final long elapsedSinceLast() {
        ((MeasurementConfig) this.controller.holder).clock.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long elapsed = elapsedRealtime - this.lastTime;
        this.lastTime = elapsedRealtime;
        return elapsed;
    }
}
