/*
 * Configures Google Maps and measures the visible area. defaultMapOptions sets the starting
 * options before a map exists, initializeMap turns off further controls on a ready map, and
 * distanceKm reads the current projection.
 */
package app.campaign.util;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapHelper {

    public static void initializeMap(GoogleMap map) {

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        UiSettings uiSettings1 = map.getUiSettings();
        uiSettings1.setCompassEnabled(false);
        UiSettings uiSettings2 = map.getUiSettings();
        // The my-location button and indoor maps are turned off only here, since the options below
        // do not cover them.
        uiSettings2.setMyLocationButtonEnabled(false);
        UiSettings uiSettings3 = map.getUiSettings();
        uiSettings3.setTiltGesturesEnabled(false);
        map.setIndoorEnabled(false);
    }

    public static GoogleMapOptions defaultMapOptions() {

        GoogleMapOptions options = new GoogleMapOptions();
        Boolean disabled = Boolean.FALSE;
        options.mapToolbarEnabled(disabled);
        options.compassEnabled(disabled);
        options.tiltGesturesEnabled(disabled);
        options.useViewLifecycleInFragment(Boolean.TRUE);
        // This is the starting camera target at zoom 5 with no tilt and no bearing; the
        // CameraPosition constructor takes target, zoom, tilt and bearing in that order.
        LatLng center = new LatLng(38.963745, 35.243322);
        CameraPosition position = new CameraPosition(center, 5.0f, 0.0f, 0.0f);
        options.camera(position);
        return options;
    }

    // Haversine distance between the corners of the visible bounds, halved, in kilometres.
    public static double distanceKm(GoogleMap map) {

        // Worked example: bounds from (0,0) to (0,1) degrees give dLng 0.017453 rad and c
        // 0.0087266, so 2c·6371009 is about 111195 m; dividing by 2000 converts to kilometres and
        // halves the result, about 55.6 km.
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        double northLat = Math.toRadians(bounds.northeast.latitude);
        double northLng = Math.toRadians(bounds.northeast.longitude);
        double southLat = Math.toRadians(bounds.southwest.latitude);
        double southLng = Math.toRadians(bounds.southwest.longitude);

        double dLat = northLat - southLat;
        double dLng = northLng - southLng;

        // The sines are squared, so the sign of dLng does not matter and a view across the 180th
        // meridian still measures right: 179 to -179 gives dLng -358 degrees, whose half-angle
        // sine squared equals that of 2 degrees.
        double sinLat = Math.sin(dLat * 0.5);
        double sinLng = Math.sin(dLng * 0.5);
        double a = sinLat * sinLat + Math.cos(southLat) * Math.cos(northLat) * sinLng * sinLng;
        double c = Math.asin(Math.sqrt(a));
        return (2.0 * c * 6371009.0) / 2000.0;
    }
}
