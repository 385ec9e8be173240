/*
 * Cancel listener holding a DocumentConsentFragment; cancelling calls its requestPermission with
 * type "R", whose successful reply leads to showInfoDialog.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public class ConsentCancelListener implements DialogUtils.CancelListener {
    private final DocumentConsentFragment documentFragment;

    ConsentCancelListener(DocumentConsentFragment documentFragment)
    {
        this.documentFragment = documentFragment;
    }

    @Override
    public void onCancel() {
        documentFragment.requestPermission("R");
    }
}
