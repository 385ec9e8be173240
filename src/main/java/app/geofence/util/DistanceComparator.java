package app.geofence.util;

import android.location.Location;

import java.util.Comparator;

import geofence.GeofenceData;

/**
 * Orders fences by the distance of their centre from a location, nearest first. Fences without a
 * centre sort last.
 */
public final class DistanceComparator implements Comparator<GeofenceData> {
    public final Location location;

    public DistanceComparator(Location location) {
        this.location = location;
    }

    @Override
    public int compare(GeofenceData a, GeofenceData b) {
        return Float.compare(distanceTo(a, location), distanceTo(b, location));
    }

    /** Metres from the location to the fence's centre; MAX_VALUE when either is missing. */
    public static float distanceTo(GeofenceData fence, Location location) {
        if (fence == null || location == null || fence.getLocation() == null
                || fence.getLocation().getLatitude() == null || fence.getLocation().getLongitude() == null) {
            return Float.MAX_VALUE;
        }
        float[] result = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                fence.getLocation().getLatitude(), fence.getLocation().getLongitude(), result);
        return result[0];
    }
}
