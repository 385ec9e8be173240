package app.map.markers;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import geo.AppContextHolder;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * model class to represent map marker
 */
public final class MapMarkerItem implements ClusterItem {
    /**
     * The select method of the cluster manager clears this on every item before setting it on one,
     * so it leaves at most one item marked.
     */
    public boolean selected = false;
    // cleared once the drop-in animation has run or the item was drawn inside a cluster
    public boolean pendingAnimation = true;

    public final PointOfInterestLite model;

    public MapMarkerItem(PointOfInterestLite item) {
        this.model = item;
    }

    @Override
    public final LatLng getPosition() {
        // Computed from the model on every call rather than stored in the item.
        return AppContextHolder.toLatLng(model);
    }

    // ClusterItem's title and snippet (android-maps-utils 0.5); nothing reads them, so they stay empty.
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getSnippet() {
        return null;
    }
}
