package app.campaign;

import app.map.markers.MapMarkerItem;
import t5.c_2;

/**
 * Cluster callback for {@link MapMarkerItem}s that holds its {@link CampaignMapFragment}.
 */
public final class ClusterItemCallback implements c_2.c_3<MapMarkerItem> {
    /**
     * Declares no methods of its own; it only keeps the campaign fragment.
     */
    public final CampaignMapFragment host;

    public ClusterItemCallback(CampaignMapFragment host) {
        this.host = host;
    }
}
