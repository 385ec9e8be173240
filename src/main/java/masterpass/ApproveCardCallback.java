/*
 * Confirm handler for the data sharing dialog that turns on the fragment's first switch. If the
 * switch is still off, it first clears dataSharingCheckedBefore, so the check change that follows
 * does not reopen the dialog.
 */
package masterpass;

import io.codevo.wallet.common.util.DialogUtils;

public final class ApproveCardCallback implements DialogUtils.ConfirmListener {
    public final MasterpassCardFragment owner;

    public ApproveCardCallback(MasterpassCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        MasterpassCardFragment fragment = this.owner;
        if (!fragment.binding.firstSwitch.switchView.isChecked()) {
            fragment.dataSharingCheckedBefore = false;
        }
        fragment.binding.firstSwitch.setChecked(true);
    }
}
