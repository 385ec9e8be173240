package app.campaign;

import app.map.markers.MarkerClusterManager;

/**
 * Selection listener of the marker cluster manager that holds its {@link CampaignMapFragment}.
 */
public final class HostHolder implements MarkerClusterManager.SelectionListener {

    /**
     * Declares no methods of its own; it only keeps the campaign fragment.
     */
    public final CampaignMapFragment host;

    public HostHolder(CampaignMapFragment host) {
        super();
        this.host = host;
    }

}
