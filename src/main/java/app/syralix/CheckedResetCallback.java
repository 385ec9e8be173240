/*
 * Confirm listener that turns on the owning PlateAddFragment's toggle switch after the agreement
 * dialog that PlateAddFragment.submitPlate shows.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class CheckedResetCallback implements DialogUtils.ConfirmListener {
    public final PlateAddFragment owner;

    public CheckedResetCallback(PlateAddFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        PlateAddFragment fragment = this.owner;
        // turns the switch on without submitting the plate again
        if (!fragment.binding.toggleSwitch.switchView.isChecked()) {
            // If the switch is already on, the flag stays true. Otherwise it is cleared, so
            // PlateAddFragment's change listener skips submitPlate and then sets the flag back to
            // true itself.
            fragment.submitOnCheck = false;
        }
        fragment.binding.toggleSwitch.setChecked(true);
    }
}
