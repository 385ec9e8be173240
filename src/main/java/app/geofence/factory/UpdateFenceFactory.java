package app.geofence.factory;

import android.location.Location;

import com.google.android.gms.location.Geofence;

/**
 * Builds the "parent" fence: a circle around the current location that reaches the farthest
 * registered fence. Leaving it triggers a new fence update (see GeofenceTransitionsIntentService).
 */
public final class UpdateFenceFactory {

    private UpdateFenceFactory() {
    }

    /** Null without a location or with a radius that is not positive. */
    public static Geofence create(Location location, float radius) {
        if (location == null || !(radius > 0f)) {
            return null;
        }
        return new Geofence.Builder()
                .setRequestId("parent")
                .setCircularRegion(location.getLatitude(), location.getLongitude(), radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }
}
