/*
 * Holds a list of geofences and a maximum distance, exposed only through getters and never set
 * here.
 */
package app.geofence4;

import geofence.GeofenceData;

import java.util.List;

public final class GeofenceSettings {

    private List<GeofenceData> fenceList;

    private Float maxDistance;

    public final List<GeofenceData> getFenceList() {
        return fenceList;
    }

    public final Float getMaxDistance() {
        return maxDistance;
    }
}
