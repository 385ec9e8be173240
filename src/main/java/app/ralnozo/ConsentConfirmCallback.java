package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener that does nothing on confirm.
 */
public class ConsentConfirmCallback implements DialogUtils2.ConfirmListener {

    @Override
    public void onConfirm() {
    }
}
