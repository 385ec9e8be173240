/*
 * Confirm listener for the retry-later alert: re-enables reloads on the plate list and reloads
 * plates with the spinner shown.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class ReloadOnConfirmListener implements DialogUtils.ConfirmListener {
    public final PlateListFragment fragment;

    public ReloadOnConfirmListener(PlateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.resumed = true;
        fragment.setLoading(true);
    }
}
