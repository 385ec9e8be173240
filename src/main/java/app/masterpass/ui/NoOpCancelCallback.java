package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A cancel listener that ignores cancellation, so nothing runs on cancel.
 */
public final class NoOpCancelCallback implements DialogUtils2.CancelListener {
    @Override
    public final void onCancel() {
    }
}
