package app.campaign;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.CampaignViewHolder;
import app.ui.common.SelectionCallback;

import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;

/**
 * Item listener of a campaign list: CampaignListAdapter hands it to its rows as their click
 * handler, and a row's overflow menu reaches the hosting list fragment through it.
 */
public final class CampaignItemClickListener implements SelectionCallback, CampaignViewHolder.ItemActionListener {

    public final CampaignListFragment fragment;

    public CampaignItemClickListener(CampaignListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A campaign card opens its detail screen through the card's own transition; the other rows
     * (banner, small card) open the detail screen of the campaign at that position directly.
     */
    @Override
    public void onSelected(int position) {
        Context context = fragment.getContext();
        if (context == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof CampaignViewHolder) {
            ((CampaignViewHolder) holder).transitionHelper.animateThenOpen(context, fragment.itemCallback);
            return;
        }
        Campaign campaign = fragment.adapter.getCampaignAt(position);
        if (campaign == null) {
            return;
        }
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra("campaign_item", campaign);
        intent.putExtra("campaign_tab_index", fragment.tabPosition);
        fragment.startActivityForResult(intent, 100);
    }
}
