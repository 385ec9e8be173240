/*
 * Confirm listener whose onConfirm does nothing; the click event's agreement-text dialog uses it.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class AgreementDismissCallback implements DialogUtils.ConfirmListener {
    @Override
    public void onConfirm() {
    }
}
