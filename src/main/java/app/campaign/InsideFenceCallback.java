package app.campaign;

import geofence.GeofenceData;
import io.codevo.wallet.common.view.insidefence.InsideFenceView;

/**
 * Pairs the home fragment with a geofence for an InsideFenceView listener; declares no methods.
 */
public final class InsideFenceCallback implements InsideFenceView.Listener {
    public final CampaignHomeFragment fragment;
    public final GeofenceData geofence;

    public InsideFenceCallback(CampaignHomeFragment fragment, GeofenceData geofence) {
        this.fragment = fragment;
        this.geofence = geofence;
    }
}
