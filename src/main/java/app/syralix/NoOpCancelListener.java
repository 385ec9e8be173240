/*
 * Cancel listener whose cancel does nothing, for dialogs needing no reaction.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class NoOpCancelListener implements DialogUtils.CancelListener {
    @Override
    public final void onCancel() {
    }
}
