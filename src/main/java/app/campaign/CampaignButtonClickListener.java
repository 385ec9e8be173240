/*
 * Handles the campaign button on the campaign map. It reports the click, sends a campaign event
 * for the ALL tab, and then expands the fragment's bottom sheet. The event label is the base text,
 * extended with the selected marker's name when a marker is selected.
 */
package app.campaign;

import android.view.View;

import app.map.markers.MapMarkerItem;
import app.wallet.navigation.EventNames;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import io.codevo.wallet.model.home.CampaignTab;

public final class CampaignButtonClickListener implements View.OnClickListener {

    public final CampaignMapFragment owner;

    public CampaignButtonClickListener(CampaignMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);

        String otherLabel = "sa\u011f\u00fcstmen\u00fc";

        CampaignMapFragment fragment = this.owner;
        final MapMarkerItem marker = fragment.clusterManager.selectedItem;
        // Both the selected item and its model must be non-null; otherwise the label stays as the
        // base text, with no slash and no name.
        if (null != marker && null != marker.model) {
            otherLabel += "/" + fragment.clusterManager.selectedItem.model.getName();
        }

        fragment.sendEvent(EventNames.CampaignEvents.buildEvent(CampaignTab.ALL,
                "harita_\u00fcyei\u015fyeri_kampanyag\u00f6rbuton", otherLabel));
        fragment.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
