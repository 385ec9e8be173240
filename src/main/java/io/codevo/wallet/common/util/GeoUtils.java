package io.codevo.wallet.common.util;

import android.location.Location;

/**
 * Distances between points given in degrees.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    /** Metres along the earth's surface from the first point to the second. */
    public static float distanceBetween(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] result = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, result);
        return result[0];
    }
}
