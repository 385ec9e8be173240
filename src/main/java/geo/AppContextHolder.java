package geo;

import com.google.android.gms.maps.model.LatLng;

import io.codevo.wallet.model.home.PointOfInterestLite;
import location.GeoLocation;

/** The Google map position of a campaign point (MapMarkerItem, MarkerRenderer). */
public final class AppContextHolder {

    /** Null when the point has no complete location (MarkerRenderer refuses such an item). */
    public static LatLng toLatLng(PointOfInterestLite point) {
        GeoLocation location = point == null ? null : point.getLocation();
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
