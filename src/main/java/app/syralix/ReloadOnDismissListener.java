/*
 * Confirm listener for the payment error dialog: re-enables reloads on the plate list and reloads
 * plates with the spinner hidden.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class ReloadOnDismissListener implements DialogUtils.ConfirmListener {
    public final PlateListFragment fragment;

    public ReloadOnDismissListener(PlateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.resumed = true;
        fragment.setLoading(false);
    }
}
