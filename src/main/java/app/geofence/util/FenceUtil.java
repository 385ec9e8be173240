package app.geofence.util;

import android.location.Location;

import geofence.GeofenceData;

/**
 * Tells whether a location lies inside a fence's circle.
 */
public final class FenceUtil {

    private FenceUtil() {
    }

    /**
     * False when the fence or the location is missing, or the fence has no centre. A fence without
     * a radius uses 150 m, the radius it is registered with.
     */
    public static boolean isInRange(GeofenceData fence, Location location) {
        if (fence == null || location == null || fence.getLocation() == null
                || fence.getLocation().getLatitude() == null || fence.getLocation().getLongitude() == null) {
            return false;
        }
        float radius = fence.getRadius() == null ? 150.0f : fence.getRadius();
        return DistanceComparator.distanceTo(fence, location) <= radius;
    }
}
