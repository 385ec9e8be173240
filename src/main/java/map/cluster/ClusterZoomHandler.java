/*
 * Handles taps on cluster markers. It looks up the tapped cluster in the shared map state and
 * works on the host map fragment of the cluster listener. An expanded sheet is collapsed. A
 * cluster with several distinct positions is zoomed to fit them. A cluster at one position is
 * centred, selected and opened in a dialog with an analytics event. The tap counts as consumed
 * whenever a cluster listener is set.
 */
package map.cluster;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.campaign.MapFragment;
import app.campaign.ResultListenerA;
import app.wallet.navigation.EventNames;
import io.codevo.wallet.model.home.CampaignTab;

import clustering.ClusterController;
import clustering.ItemCluster;
import clustering.PositionedItem;

import mapmodel.MapPin;

import maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ClusterZoomHandler implements GoogleMap.MarkerTapListener {
    public final MapState state;

    public ClusterZoomHandler(MapState mapState) {
        this.state = mapState;
    }

    @Override
    public final boolean onSelect(MapPin marker) {
        ClusterController.ClusterClickListener clickListener = this.state.clusterClickListener;
        // With no listener the tap is returned as not consumed, and nothing else changes.
        if (clickListener == null) {
            return false;
        }
        ItemCluster cluster = (ItemCluster) this.state.clustersByMarker.get(marker);
        // The listener is assumed to be a ResultListenerA, and any other implementation throws
        // ClassCastException.
        MapFragment mapFragment = ((ResultListenerA) clickListener).host;
        mapFragment.selectedItem = null;
        BottomSheetBehavior behavior = mapFragment.sheetBehavior;
        // An expanded sheet is collapsed first; otherwise the map moves to the cluster.
        if (behavior.y == 3) {
            behavior.H(4);
        } else {
            List<LatLng> positions = new ArrayList<>();
            Iterator it = cluster.getItems().iterator();
            while (it.hasNext()) {
                positions.add(((PositionedItem) it.next()).getPosition());
            }
            // The HashSet dedupes positions through LatLng equality. For example, three items at
            // two distinct points give size 2 and the camera fits the bounds. Three items at one
            // point give size 1 and take the else branch.
            if (new HashSet(positions).size() > 1) {
                GoogleMap googleMap = mapFragment.map;
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                Iterator it2 = cluster.getItems().iterator();
                while (it2.hasNext()) {
                    boundsBuilder.include(((PositionedItem) it2.next()).getPosition());
                }
                // 50 is the padding in pixels kept between the bounds and the map edges.
                googleMap.applyCameraUpdate(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
            } else {
                mapFragment.map.applyCameraUpdate(CameraUpdateFactory.newLatLng(cluster.getPosition()));
                // The selection cleared above is set again only in this branch, before the dialog
                // is shown.
                mapFragment.selectedItem = cluster;
                MapFragment.showClusterDialog(mapFragment);
                // The last label depends only on whether the fragment has a filter set.
                mapFragment.sendEvent(EventNames.CampaignEvents.buildEvent(CampaignTab.ALL, "harita_üyeişyerilisteleme", mapFragment.filter != null ? "kampanya" : "sağüstmenü"));
            }
        }
        // Runs on every path that has a listener, including the sheet-collapse path.
        mapFragment.retryLoad();
        return true;
    }
}
