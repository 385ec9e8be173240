/*
 * A LocationBottomSheet.Callback2 for MapMarkerItem values that holds the CampaignMapFragment it
 * was created for.
 */
package app.campaign;

import app.map.markers.LocationBottomSheet;
import app.map.markers.MapMarkerItem;

public final class SubjectSelectCallback implements LocationBottomSheet.Callback2<MapMarkerItem> {

    public final CampaignMapFragment fragment;

    public SubjectSelectCallback(CampaignMapFragment fragment) {
        this.fragment = fragment;
    }

}
