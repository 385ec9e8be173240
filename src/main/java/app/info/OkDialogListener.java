/*
 * Confirm handler for GenericInfoFragment's KVKK dialog. Pressing OK sets switchConfirmed to true,
 * and the fragment's observer then shows the switch as checked.
 */
package app.info;

import io.codevo.wallet.common.util.DialogUtils;

public final class OkDialogListener implements DialogUtils.ConfirmListener {
    public final GenericInfoFragment fragment;

    public OkDialogListener(GenericInfoFragment genericInfoFragment) {
        this.fragment = genericInfoFragment;
    }

    @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
    public final void onConfirm() {
        this.fragment.viewModel.getSwitchConfirmed().setValue(Boolean.TRUE);
    }
}
