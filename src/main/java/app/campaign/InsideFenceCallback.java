/*
 * Pairs a GeofenceFragment with the GeofenceData it concerns as a fence listener;
 * HideProgressOnAnimEnd reaches the fragment's binding through this object.
 */
package app.campaign;

import geofence.GeofenceData;
import io.codevo.wallet.common.view.insidefence.InsideFenceView;

public final class InsideFenceCallback implements InsideFenceView.FenceListener {
    public final GeofenceFragment fragment;
    public final GeofenceData geofence;

    public InsideFenceCallback(GeofenceFragment fragment, GeofenceData geofence) {
        this.fragment = fragment;
        this.geofence = geofence;
    }
}
