/*
 * Handles a campaign-button click on the map screen. It reports the click, builds a campaign
 * analytics event, sends it through the host MapFragment and then expands that fragment's bottom
 * sheet.
 */
package app.campaign;

import android.view.View;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.EventNames;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import io.codevo.wallet.model.home.CampaignTab;

/**
 * Campaign button click: logs the analytics event and expands the bottom sheet.
 */
public final class CampaignClickListener implements View.OnClickListener {
    public final MapFragment host;

    public CampaignClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // selectedMarker is a static field on MapFragment, so the label carries the title of
        // whichever marker is selected at click time, or stays bare when none is.
        String label = (MapFragment.selectedMarker != null)
                ? "sağüstmenü/" + MapFragment.selectedMarker.getTitle()
                : "sağüstmenü";
        AnalyticsEvent event = EventNames.CampaignEvents.buildEvent(
                CampaignTab.ALL,
                "harita_üyeişyeri_kampanyagörbuton",
                label);
        MapFragment fragment = host;
        fragment.sendEvent(event);
        fragment.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
