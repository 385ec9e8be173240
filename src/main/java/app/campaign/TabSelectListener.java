package app.campaign;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * Tab selection callback: picks the result list adapter for the selected tab and scrolls
 * the list back to the top.
 */
public final class TabSelectListener implements WalletTabLayout.TabSelectionListener {

    public final MapFragment host;

    public TabSelectListener(MapFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onPositionSelected(int position) {
        MapFragment fragment = host;
        PointOfInterestLite poi = fragment.mapViewModel.selectedCategory.getValue();
        // A null POI always selects clusterAdapter, whatever the position. With a POI, only
        // position 0 of a POI with campaigns does.
        boolean usePoiList = poi == null || (poi.isHasCampaigns() && position == 0);
        if (usePoiList) {
            fragment.binding.recyclerList.setAdapter(fragment.clusterAdapter);
        } else {
            fragment.binding.recyclerList.setAdapter(fragment.campaignAdapter);
        }
        fragment.binding.recyclerList.scrollToPosition(0);
    }
}
