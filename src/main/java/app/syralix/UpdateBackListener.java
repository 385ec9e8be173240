/*
 * Confirm listener that pops the plate update screen once the retry-later alert is acknowledged.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class UpdateBackListener implements DialogUtils.ConfirmListener {
    public final PlateUpdateFragment fragment;

    public UpdateBackListener(PlateUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.popBack();
    }
}
