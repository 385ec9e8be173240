/*
 * Removes a tapped chip from the search fragment's view model, choosing the brand list or the AVM
 * list by the fragment's current campaignType. Any other type does nothing, and long presses are
 * ignored.
 */
package app.campaign;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;

public final class FilterItemCallback implements ItemActionListener<RecyclerView.ViewHolder> {

    public final CampaignSearchFragment owner;

    public FilterItemCallback(CampaignSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        CampaignSearchFragment fragment = this.owner;
        FilterType campaignType = fragment.campaignType;
        if (campaignType == FilterType.BRAND) {
            fragment.campaignViewModel.firstFilterItems.removeAt(position);
        } else if (campaignType == FilterType.AVM) {
            fragment.campaignViewModel.secondFilterItems.removeAt(position);
        }
    }

    @Override
    public final void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
