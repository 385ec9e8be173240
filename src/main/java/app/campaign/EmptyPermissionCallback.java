/*
 * Confirm listener whose onConfirm is empty, so confirming triggers no action.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyPermissionCallback implements DialogUtils.ConfirmListener {

    @Override
    public void onConfirm() {

    }
}
