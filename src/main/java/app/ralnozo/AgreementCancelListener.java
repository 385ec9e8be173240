/*
 * Cancel listener whose onCancel does nothing; showAgreementError's two-button dialog uses it.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class AgreementCancelListener implements DialogUtils.CancelListener {
    @Override
    public void onCancel() {
    }
}
