/*
 * Handles taps and long presses on the send-target rows of SendTypeReminderFragment. A tap submits
 * the row's CommunicationItem with both flags false. A long press opens a bottom sheet, and
 * SendTypeDialogCallback turns the choice into a submit with one flag set.
 */
package app.reminder;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.util.DialogUtils;

import app.R;
import app.ui.common.ItemActionListener;
import app.models.info.CommunicationItem;
import wallet.selection.PlainRowAdapter;

import java.util.ArrayList;

public final class SendTypeItemClickListener implements ItemActionListener {
    public final SendTypeReminderFragment fragment;

    public SendTypeItemClickListener(SendTypeReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        PlainRowAdapter.PlainRowHolder holder = (PlainRowAdapter.PlainRowHolder) viewHolder;
        CommunicationItem item = holder.binding.model;
        // Rows without a bound item are ignored. The same check applies to long presses.
        if (item != null) {
            fragment.viewModel.submit(item.getIndex(), false, false);
        }
    }

    @Override
    public final void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
        PlainRowAdapter.PlainRowHolder holder = (PlainRowAdapter.PlainRowHolder) viewHolder;
        CommunicationItem item = holder.binding.model;
        if (item != null) {
            // List order sets the index that SendTypeDialogCallback receives: change is 0 and
            // remove is 1.
            ArrayList<String> items = new ArrayList<>();
            items.add(fragment.getString(R.string.change));
            items.add(fragment.getString(R.string.remove));
            DialogUtils.ListBottomSheet bottomsheet = new DialogUtils.ListBottomSheet(fragment.getContext(), null, items, new SendTypeDialogCallback(this, item), null);
            bottomsheet.show();
        }
    }
}
