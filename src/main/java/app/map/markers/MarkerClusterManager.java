/*
 * Extends the library's ClusterManager with its own items list, used by select() to mark one item
 * selected and by updateMarkers() to redraw each rendered marker's icon and z-index through
 * renderer. items and renderer are not set in the constructor and must be assigned before these
 * methods run. onCameraIdle also drives the host fragment's filter panel after camera moves.
 */
package app.map.markers;

import android.content.Context;
import app.campaign.CampaignMapFragment;
import app.campaign.HostHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.ClusterManager;
import java.util.ArrayList;

/**
 * Cluster manager that keeps the marker items and tracks the selected one.
 */
public final class MarkerClusterManager<T extends MapMarkerItem> extends ClusterManager<T> {
    public ArrayList<T> items;
    public T selectedItem;
    public GoogleMap options;
    public MarkerRenderer<T> renderer;
    public SelectionListener selectionListener;

    @SuppressWarnings("WeakerAccess")
    public interface SelectionListener {
    }

    /**
     * clear markers from map
     */
    public final void clearItems() {
        super.clearItems();
        // The local list is cleared too, so select() and the renderer's icon choice no longer see
        // removed items.
        items.clear();
    }

    public final void updateMarkers() {
        // update Icon
        for (T item : items) {
            // Items not drawn as their own marker get null here and are skipped.
            Marker marker = renderer.getMarker(item);
            if (marker != null) {
                BitmapDescriptor icon = renderer.getMarkerIcon(item);
                marker.setIcon(icon);
                // A selected item gets z-index 1 so it draws above the others at 0.
                marker.setZIndex(item != null && item.selected ? 1 : 0);
            }
        }
    }

    public final void select(T marker) {
        // contains and indexOf go by equals, which MapMarkerItem does not override, so only the
        // same instance matches; otherwise selectedItem is cleared but every selected flag is left
        // as it was.
        if (items.contains(marker)) {
            int indexOf = items.indexOf(marker);
            for (T item : items) {
                item.selected = false;
            }
            T t = items.get(indexOf);
            t.selected = true;
            selectedItem = t;
            updateMarkers();
        } else {
            selectedItem = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCameraIdle() {
        super.onCameraIdle();
        if (null != selectionListener) {
            LatLngBounds bounds = options.getProjection()
                    .getVisibleRegion().latLngBounds;
            // Assumes selectionListener is a HostHolder; the cast fails otherwise.
            CampaignMapFragment hostFragment =
                    ((HostHolder) selectionListener).host;
            // camera moves caused by fitting bounds are skipped once; otherwise the
            // filter panel is shown while the sheet is collapsed or hidden
            if (hostFragment.fitInProgress) {
                hostFragment.fitInProgress = false;
            } else if (hostFragment.boundsFitted) {
                CampaignMapFragment.animateFilterPanel(hostFragment, false);
                hostFragment.boundsFitted = false;
            } else {
                int state = hostFragment.sheetBehavior.getState();
                if (state == BottomSheetBehavior.STATE_COLLAPSED
                        || state == BottomSheetBehavior.STATE_HIDDEN) {
                    CampaignMapFragment.animateFilterPanel(hostFragment, true);
                }
            }
        }
    }

    public MarkerClusterManager(Context context, GoogleMap map) {
        super(context, map);
    }
}
