/*
 * Reacts to a tab tap on the campaign screen. It logs the switch, stores the new tab type on the
 * fragment, and reloads campaigns for that type. It then updates the title, shows the filter bar
 * only for the ALL tab, and selects the matching page. The position indexes three fragment-side
 * lists in parallel: cardList, tabTitles and tabPages.
 */
package app.campaign;

import android.view.View;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;
import app.wallet.navigation.EventNames;
import app.state.SessionManager;

public final class CampaignTabSelectListener implements WalletTabLayout.TabSelectionListener {
    public final GeofenceFragment fragment;

    public CampaignTabSelectListener(GeofenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        GeofenceFragment fragment = this.fragment;
        // The event is built before selectedTabType is overwritten, so it carries the old tab type
        // first and the newly tapped one last.
        fragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(fragment.selectedTabType, "tab değiştirme", null,
                SessionManager.getInstance(fragment.getContext()).cardList.get(position).getTabType()));
        // This must be assigned before reloadCampaigns so the reload reads the new tab type rather
        // than the previous one.
        fragment.selectedTabType = SessionManager.getInstance(fragment.getContext()).cardList.get(position).getTabType();
        fragment.reloadCampaigns();
        fragment.binding.titleText.setText((CharSequence) fragment.tabTitles.get(position));
        // Only the ALL tab exposes the filter bar; any other tab type hides it with GONE, so it
        // takes no layout space.
        if (fragment.selectedTabType == CampaignTab.ALL) {
            fragment.binding.filterLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.filterLayout.setVisibility(View.GONE);
        }
        GeofenceFragment.selectTab(fragment, fragment.tabPages.get(position));
    }
}
