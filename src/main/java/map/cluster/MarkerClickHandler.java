/*
 * Handles taps on single item markers. When an item listener is set, it finds the item for the
 * tapped marker, clears the host fragment's selection, applies the campaign selection for that
 * item and reloads.
 */
package map.cluster;

import app.campaign.MapFragment;
import app.campaign.ResultListenerB;
import app.map.markers.MapMarkerItem;

import clustering.ClusterController;
import clustering.PositionedItem;

import mapmodel.MapPin;

import maps.GoogleMap;

public final class MarkerClickHandler implements GoogleMap.MarkerTapListener {
    public final MapState state;

    public MarkerClickHandler(MapState mapState) {
        this.state = mapState;
    }

    @Override
    public final boolean onSelect(MapPin marker) {
        ClusterController.ItemClickListener clickListener = this.state.markerClickListener;
        if (clickListener != null) {
            PositionedItem item = (PositionedItem) this.state.clusterManager.items.get(marker);
            ResultListenerB listener = (ResultListenerB) clickListener;
            MapMarkerItem clickedMarkerItem = (MapMarkerItem) item;
            MapFragment mapFragment = listener.host;
            mapFragment.selectedItem = null;
            MapFragment.applyCampaignSelection(mapFragment, clickedMarkerItem);
            mapFragment.retryLoad();
            // Both branches return false, so the tap is never reported as consumed.
            return false;
        }
        return false;
    }
}
