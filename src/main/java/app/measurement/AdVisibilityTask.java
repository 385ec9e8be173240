/*
 * Records that an ad unit became visible by counting it per unit in the tracker's map. The first
 * unit to appear starts the overall exposure clock, and at most 100 distinct units are tracked.
 */
package app.measurement;

import app.collection.SimpleMap;
import app.validation.Checks;

public final class AdVisibilityTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public AdVisibilityTask(final AdExposureTracker tracker, final String adUnitId, final long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final AdExposureTracker tracker = this.tracker;
        tracker.resetCache();
        tracker.startSession();
        final String adUnitId = this.adUnitId;
        Checks.requireNonEmpty(adUnitId);
        final SimpleMap counts = tracker.adCounts;
        // An empty map means no ad was visible, so this timestamp opens a new exposure period.
        if (counts.isEmpty()) {
            tracker.exposureStart = this.timestamp;
        }
        final Integer count = (Integer) counts.getOrDefault(adUnitId, null);
        if (count != null) {
            counts.put(adUnitId, count + 1);
            return;
        }
        // Example: with 100 distinct units already counted, a new unit only gets a warning, with
        // no count or start time, while a repeat of an already tracked unit still increments its
        // count.
        final int size = counts.size;
        final int limit = 100;
        if (size >= limit) {
            tracker.getLogger().warning.log("Too many ads visible");
            return;
        }
        counts.put(adUnitId, 1);
        tracker.adStartTimes.put(adUnitId, this.timestamp);
    }
}
