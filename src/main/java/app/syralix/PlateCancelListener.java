/*
 * Handles cancelling the plate options sheet by setting the list fragment's resumed flag before
 * setLoading(false), so the spinner hides and plates reload.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class PlateCancelListener implements DialogUtils.CancelListener {
    public final PlateSelectionCallback parent;

    public PlateCancelListener(PlateSelectionCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onCancel() {
        parent.fragment.resumed = true;
        parent.fragment.setLoading(false);
    }
}
