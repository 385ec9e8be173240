/*
 * Holds a campaign tab-strip row: the tab items and the layout that shows them, with VIEW_TYPE
 * fixed at 0. The no-argument constructor passes a null item view to RecyclerView.ViewHolder.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.CampaignTabItem;

import java.util.List;

public final class TabsViewHolder extends RecyclerView.ViewHolder {

    public List<CampaignTabItem> tabs;
    public WalletTabLayout tabLayout;
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public TabsViewHolder() {
        super((View) null);
    }

    public TabsViewHolder(View view) {
        super(view);
    }
}
