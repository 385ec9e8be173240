package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener that does nothing when the consent text closes.
 */
public class ConsentDismissCallback implements DialogUtils2.ConfirmListener {

    @Override
    public void onConfirm() {
    }
}
