/*
 * Swaps the adapter of the point-of-interest list when a map tab is picked, then calls d0(0) on
 * the list.
 */
package app.campaign;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class MapTabSelectionListener implements WalletTabLayout.TabSelectionListener {

    public final MapFragment fragment;

    public MapTabSelectionListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        PointOfInterestLite pointOfInterestLite = fragment.mapViewModel.pointOfInterest.d();
        // The campaign adapter is used when no point of interest is loaded, or when it has
        // campaigns and the first tab is picked; every other case gets the section adapter.
        if (pointOfInterestLite == null || (pointOfInterestLite.isHasCampaigns() && position == 0)) {
            fragment.binding.poiList.setAdapter(fragment.campaignAdapter);
        } else {
            fragment.binding.poiList.setAdapter(fragment.sectionAdapter);
        }
        fragment.binding.poiList.d0(0);
    }
}
