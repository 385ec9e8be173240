/*
 * Confirm listener whose onConfirm does nothing; the toggle event's agreement-text dialog uses it.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class AgreementCancelCallback implements DialogUtils.ConfirmListener {
    @Override
    public void onConfirm() {
    }
}
