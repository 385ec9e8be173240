/*
 * Passes the bottom-sheet choice for a contact row to OrderSubmitViewModel.submit, together with
 * the row's index.
 */
package app.reminder;

import io.codevo.wallet.common.util.DialogUtils;

import app.models.info.CommunicationItem;

public final class SendTypeDialogCallback implements DialogUtils.SelectionListener {
    public final SendTypeItemClickListener owner;
    public final CommunicationItem item;

    public SendTypeDialogCallback(SendTypeItemClickListener owner, CommunicationItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onItemSelected(int index) {
        // Index 0 is the first sheet entry (change) and 1 is the second (remove). Picking remove
        // therefore calls submit(itemIndex, true, false).
        owner.fragment.viewModel.submit(item.getIndex(), index == 1, index == 0);
    }
}
