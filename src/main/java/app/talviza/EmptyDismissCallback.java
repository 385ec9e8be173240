/*
 * Confirm listener with an empty body, passed to the fragment's document dialogs.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyDismissCallback implements DialogUtils.ConfirmListener {
    @Override
    public void onConfirm() {
        // no-op
    }
}
