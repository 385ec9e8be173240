/*
 * Pairs a required clock with a last-time reading that starts at 0.
 */
package app.measurement;

import app.time.TimeSource;
import app.validation.Checks;

public final class TimeTracker {
    public final TimeSource clock;
    public long lastTime;

    public TimeTracker(final TimeSource clock) {
        Checks.requireNonNull(clock);
        this.clock = clock;
    }
}
