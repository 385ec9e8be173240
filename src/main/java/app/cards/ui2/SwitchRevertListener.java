/*
 * Cancel handler for a confirm dialog that silently flips a switch back, undoing the user's toggle
 * without firing its change listener again.
 */
package app.cards.ui2;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public class SwitchRevertListener implements DialogUtils.CancelListener {

    public final WalletSwitchView view;

    public SwitchRevertListener(WalletSwitchView view) {
        this.view = view;
    }



    @Override
    public void onCancel() {
        view.setCheckedSilent(!view.switchView.isChecked());
    }
}
