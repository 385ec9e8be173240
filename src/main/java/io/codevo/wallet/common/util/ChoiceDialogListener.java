/*
 * Passes the tapped row of a list bottom sheet, as its position, to a SelectionListener and then
 * closes the sheet; long clicks are ignored.
 */
package io.codevo.wallet.common.util;


import app.ui.common.ItemActionListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceDialogListener implements ItemActionListener<RecyclerView.ViewHolder> {
    public final DialogUtils.ListBottomSheet dialog;
    public final DialogUtils.SelectionListener listener;

    /**
     * The listener gets the position of the picked row.
     */
    public ChoiceDialogListener(DialogUtils.ListBottomSheet dialog, DialogUtils.SelectionListener listener) {
        super();
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder item, int position) {
        // Set before the listener runs and before dismiss(), so the sheet already carries the flag
        // when it closes after a pick.
        this.dialog.suppressCancel = true;
        this.listener.onItemSelected(position);
        this.dialog.dismiss();
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder item, int position) {
    }
}
