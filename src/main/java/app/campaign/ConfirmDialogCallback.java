/*
 * Runs when the user confirms the warning shown by SearchButtonClickListener. If either selection
 * flag captured when the dialog opened was true, the selection is submitted. If both were false,
 * saveSuccess is set to true and the submit step is skipped.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmDialogCallback implements DialogUtils.ConfirmListener {

    public final SearchButtonClickListener listener;
    public final boolean hasAnySelected;
    public final boolean hasSelectedItem;

    public ConfirmDialogCallback(SearchButtonClickListener listener, boolean hasAnySelected, boolean hasSelectedItem) {
        this.listener = listener;
        this.hasAnySelected = hasAnySelected;
        this.hasSelectedItem = hasSelectedItem;
    }

    @Override
    public final void onConfirm() {
        if (hasAnySelected || hasSelectedItem) {
            listener.fragment.viewModel.submitSelection();
        } else {
            listener.fragment.viewModel.saveSuccess.setValue(true);
        }
    }
}
