/*
 * On a debounced click, zooms the map to the user and then searches around the position held in
 * mapViewModel. The zoom always happens, but no search is started while that position is still
 * null.
 */
package app.campaign;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import com.google.android.gms.maps.model.LatLng;

public final class MyLocationClickListener extends DebouncedClickListener {

    public final CampaignMapFragment owner;

    public MyLocationClickListener(CampaignMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        owner.zoomToUser();
        final LatLng location = owner.mapViewModel.latLngLiveData.getValue();
        if (location != null) {
            owner.searchAt(location, false);
        }
    }
}
