package com.valranix.appconnect.sdk.location;

/**
 * A geofence transition the location extension read from a geofencing broadcast: its type (the
 * action the server's push events are asked for) and the ids of the geofences it concerns.
 */
public final class AppConnectGeofenceTransition {

    private final String transition;

    private final String[] geofenceIds;

    public AppConnectGeofenceTransition(final String transition, final String[] geofenceIds) {
        this.transition = transition;
        this.geofenceIds = geofenceIds;
    }

    public String getTransition() {
        return transition;
    }

    public String[] getGeofenceIds() {
        return geofenceIds;
    }
}
