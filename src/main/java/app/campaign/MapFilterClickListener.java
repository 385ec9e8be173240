/*
 * Opens the campaign filter host from the geofence screen, reusing a CampaignFilterHostFragment
 * cached on the owner; the first tap creates it with the owner's campaignTab. The filter button is
 * made unclickable before navigating, which blocks repeated taps from navigating twice.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.CampaignTab;

public final class MapFilterClickListener implements View.OnClickListener {

    public final GeofenceFragment owner;

    public MapFilterClickListener(GeofenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        GeofenceFragment owner = this.owner;
        owner.binding.filterButton.setClickable(false);
        if (owner.filterHostFragment == null) {
            CampaignTab campaignTab = owner.campaignTab;
            CampaignFilterHostFragment hostFragment = new CampaignFilterHostFragment();
            hostFragment.fromMap = false;
            hostFragment.campaignTab = campaignTab;
            owner.filterHostFragment = hostFragment;
        }
        owner.navigateTo(owner.filterHostFragment, 2);
    }
}
