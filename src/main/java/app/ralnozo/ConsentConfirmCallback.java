/*
 * Confirm listener whose onConfirm does nothing and which holds no state.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public class ConsentConfirmCallback implements DialogUtils.ConfirmListener {

    @Override
    public void onConfirm() {
    }
}
