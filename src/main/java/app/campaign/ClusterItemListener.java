package app.campaign;

import app.map.markers.MapMarkerItem;
import t5.c_2;

/**
 * Cluster listener for {@link MapMarkerItem}s that holds its {@link CampaignMapFragment}.
 */
public final class ClusterItemListener implements c_2.b_2<MapMarkerItem> {
    /**
     * Declares no methods of its own; it only keeps the campaign fragment.
     */
    public final CampaignMapFragment host;

    public ClusterItemListener(CampaignMapFragment host) {
        this.host = host;
    }
}
