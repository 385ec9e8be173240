/*
 * Handles taps on the bottom sheet's rows: the tapped row is mapped back to its marker item,
 * handed to the campaign fragment when the sheet has a callback, and the sheet is then dismissed.
 */
package app.map.markers;

import androidx.recyclerview.widget.RecyclerView;
import app.campaign.CampaignMapFragment;
import app.campaign.SubjectSelectCallback;
import app.ui.common.ItemActionListener;

/**
 * handles clicks on the items listed in the bottom sheet
 */
public final class SheetItemClickListener implements ItemActionListener {
    public final LocationBottomSheet sheet;

    public SheetItemClickListener(LocationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder holder, int position) {
        LocationBottomSheet.ItemAdapter.ItemViewHolder itemHolder =
                (LocationBottomSheet.ItemAdapter.ItemViewHolder) holder;
        //noinspection unchecked
        MapMarkerItem item = (MapMarkerItem) this
                .sheet.adapter.items.get(itemHolder.getAdapterPosition());
        // Without a callback the tap only closes the sheet; with one, the callback must be a
        // SubjectSelectCallback for the cast to succeed.
        if (sheet.callback != null) {
            CampaignMapFragment.applyCampaignSelection(
                    ((SubjectSelectCallback) sheet.callback)
                            .fragment, item);
        }

        // Dismissing also releases the sheet's LoadingCounter hold, if it has one.
        sheet.dismiss();

    }

    @Override
    public final void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
        LocationBottomSheet.ItemAdapter.ItemViewHolder itemHolder =
                (LocationBottomSheet.ItemAdapter.ItemViewHolder) holder;
    }
}
