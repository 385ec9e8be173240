/*
 * Measures the visible area of an HMS map with the same haversine formula and constants as
 * GoogleMapHelper.distanceKm, so both map types give matching values for the same bounds.
 */
package app.campaign.util;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class HuaweiMapHelper {

    // Haversine distance between the corners of the visible bounds, halved, in kilometres.
    public static double getVisibleDiagonalKm(HuaweiMap map) {

        Projection projection = map.getProjection();
        LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;

        LatLng northeast = bounds.northeast;
        LatLng southwest = bounds.southwest;

        double northLat = Math.toRadians(northeast.latitude);
        double northLng = Math.toRadians(northeast.longitude);
        double southLat = Math.toRadians(southwest.latitude);
        double southLng = Math.toRadians(southwest.longitude);

        double dLat = northLat - southLat;
        double dLng = northLng - southLng;

        double sinLat = Math.sin(dLat * 0.5);
        double sinLng = Math.sin(dLng * 0.5);
        double a = sinLat * sinLat + Math.cos(southLat) * Math.cos(northLat) * sinLng * sinLng;
        double c = Math.asin(Math.sqrt(a));
        // 6371009 is the mean Earth radius in metres and 2c is the central angle between the
        // corners, so the product is the corner distance in metres, and dividing by 2000 gives
        // half of it in kilometres.
        return (2.0 * c * 6371009.0) / 2000.0;
    }
}
