package app.campaign;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;

public final class FilterItemCallback implements ItemActionListener<RecyclerView.B_2> {

    public final CampaignSearchFragment owner;

    public FilterItemCallback(CampaignSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(RecyclerView.B_2 viewHolder, int position) {
        CampaignSearchFragment fragment = this.owner;
        CampaignType campaignType = fragment.campaignType;
        if (campaignType == CampaignType.BRAND) {
            fragment.campaignViewModel.firstFilterItems.o(position);
        } else if (campaignType == CampaignType.AVM) {
            fragment.campaignViewModel.secondFilterItems.o(position);
        }
    }

    @Override
    public final void onItemLongClick(RecyclerView.B_2 viewHolder, int position) {
    }
}
