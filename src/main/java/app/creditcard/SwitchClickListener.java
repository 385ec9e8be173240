/*
 * Handles debounced clicks in two ways chosen by type. Type 0 treats the fragment as an
 * AlertDialogFragment and starts DigitalJourneyActivity from it; any other type treats it as a
 * MapFragment and navigates to a campaign list.
 */
package app.creditcard;

import android.content.Intent;
import android.view.View;

import com.huawei.hms.maps.model.Marker;

import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.CampaignTab;

import app.campaign.CampaignListFragment;
import app.campaign.list.ListType;
import app.campaign.MapFragment;
import app.ui.common.DebouncedClickListener;

public final class SwitchClickListener extends DebouncedClickListener {
    public final int type;
    public final NavigableFragment fragment;

    /**
     * The fragment is cast in onDebouncedClick by type, so it must be an AlertDialogFragment for
     * type 0 and a MapFragment otherwise.
     */
    public SwitchClickListener(NavigableFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // app.ui.common.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        AlertDialogFragment fragment;
        MapFragment mapFragment;
        switch (this.type) {
            case 0:
                fragment = (AlertDialogFragment) this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), DigitalJourneyActivity.class));
                return;
            default:
                mapFragment = (MapFragment) this.fragment;
                // The new list is set to the campaign list type with the ALL tab, then pushed with
                // navigateTo using 2.
                CampaignListFragment campaignRequest = new CampaignListFragment();
                campaignRequest.listType = ListType.CAMPAIGN_LIST;
                campaignRequest.category = CampaignTab.ALL;
                Marker marker = MapFragment.selectedMarker;
                mapFragment.navigateTo(campaignRequest, 2);
                return;
        }
    }
}
