package app.campaign;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming takes no action; the dialog only needs a listener.
 */
public final class EmptyPermissionCallback implements DialogUtils2.ConfirmListener {

    @Override
    public void onConfirm() {

    }
}
