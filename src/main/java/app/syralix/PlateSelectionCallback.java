/*
 * Opens the plate options sheet when the list reports an item move, taking the target position as
 * the selected plate. It stops reloads first, builds labels in the order PlateOptionsHandler
 * expects, and hands selection and cancel to their handlers.
 */
package app.syralix;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.util.DialogUtils;

import java.util.ArrayList;

import app.R;
import app.pay.cards.VehicleTransactionInfo;
import app.ui.common.ItemMoveListener;

public final class PlateSelectionCallback implements ItemMoveListener<RecyclerView.ViewHolder> {
    public final PlateListFragment fragment;

    public PlateSelectionCallback(PlateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        fragment.resumed = false;
        fragment.selectedIndex = toPosition;
        VehicleTransactionInfo item = fragment.plateViewModel.plateList.getValue().get(fragment.selectedIndex);
        ArrayList<String> options = new ArrayList<>();

        // Only status "2" plates get the first option, which PlateOptionsHandler relies on when
        // shifting positions.
        if ("2".equals(item.getStatus()))
            options.add(fragment.getString(R.string.recent_activity_title));

        options.add(fragment.getString(R.string.change_plate_option));
        options.add(fragment.getString(R.string.add_plate_delete_option));
        new DialogUtils.ListBottomSheet(fragment.getContext(), "", options,
                new PlateOptionsHandler(this),
                new PlateCancelListener(this))
        .show();
    }
}
