/*
 * Confirm listener with an empty onConfirm; confirming leads to no further action.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyRationaleCallback implements DialogUtils.ConfirmListener {

    @Override
    public void onConfirm() {

    }
}
