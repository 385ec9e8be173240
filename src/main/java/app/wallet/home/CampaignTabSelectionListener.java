/*
 * Bridges tab clicks to the campaign tabs fragment. It stores the chosen position, which that
 * fragment's loading observer reads to decide which list to refresh. It then moves the pager to
 * that page and asks the view model to load that tab.
 */
package app.wallet.home;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public final class CampaignTabSelectionListener implements WalletTabLayout.TabSelectionListener {
    public final WorldPayCampaignTabsFragment fragment;

    public CampaignTabSelectionListener(WorldPayCampaignTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.selectedTab = position;
        fragment.binding.pager.setCurrentItem(position);
        fragment.viewModel.loadCampaignTab(position);
    }
}
