package distance;

import android.location.Location;

import java.util.Comparator;

import model.FenceRecord;

/**
 * Orders stored fence records by the distance of their fence from a location, nearest first.
 */
public final class DistanceComparator implements Comparator<FenceRecord> {
    public final app.geofence.util.DistanceComparator fences;

    public DistanceComparator(Location location) {
        this.fences = new app.geofence.util.DistanceComparator(location);
    }

    @Override
    public int compare(FenceRecord a, FenceRecord b) {
        return fences.compare(a.fence, b.fence);
    }
}
