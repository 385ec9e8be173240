package app.campaign;

import android.view.View;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;
import app.wallet.navigation.EventNames;
import app.state.SessionManager;

public final class TabSelectListener2 implements WalletTabLayout.OnTabChangeListener {
    public final GeofenceFragment fragment;

    public TabSelectListener2(GeofenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabChanged(int position) {
        GeofenceFragment fragment = this.fragment;
        fragment.sendEvent(EventNames.CampaignEvents.buildTabEvent(fragment.selectedTab, "tab değiştirme", null,
                ((CampaignTabItem) SessionManager.getInstance(fragment.getContext()).tabs.get(position)).getType()));
        fragment.selectedTab = ((CampaignTabItem) SessionManager.getInstance(fragment.getContext()).tabs.get(position)).getType();
        fragment.reloadCampaigns();
        fragment.binding.tabTitleText.setText((CharSequence) fragment.tabTitles.get(position));
        if (fragment.selectedTab == CampaignTab.ALL) {
            fragment.binding.filterLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.filterLayout.setVisibility(View.GONE);
        }
        GeofenceFragment.showTabPage(fragment, (TabPage) fragment.tabPages.get(position));
    }
}
