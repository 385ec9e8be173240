/*
 * Confirm action of the merchantId agreement dialog, which checks the fragment's first switch.
 */
package app.dalrelix.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmDialogCallback implements DialogUtils.ConfirmListener {
    public final CardAuthorizationFragment fragment;

    public ConfirmDialogCallback(CardAuthorizationFragment cardAuthorizationFragment) {
        this.fragment = cardAuthorizationFragment;
    }

    @Override
    public final void onConfirm() {
        CardAuthorizationFragment cardAuthorizationFragment = this.fragment;
        // The flag is cleared only when the switch is still unchecked, that is when
        // setChecked(true) changes it and the listener will reset the flag.
        if (!cardAuthorizationFragment.binding.firstSwitch.switchView.isChecked()) {
            cardAuthorizationFragment.showDialogOnCheck = Boolean.FALSE;
        }
        cardAuthorizationFragment.binding.firstSwitch.setChecked(true);
    }
}
