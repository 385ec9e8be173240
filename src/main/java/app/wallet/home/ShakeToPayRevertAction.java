/*
 * Failure callback for a shake-to-pay save: it puts the third switch back to the opposite of the
 * value being saved, which is the state before the toggle.
 */
package app.wallet.home;

import app.ui.common.FailureCallback;

public final class ShakeToPayRevertAction implements FailureCallback {
    public final boolean isChecked;
    public final ShakeToPayListener listener;

    public ShakeToPayRevertAction(ShakeToPayListener listener, boolean isChecked) {
        this.listener = listener;
        this.isChecked = isChecked;
    }

    @Override
    public void onFailure() {
        this.listener.fragment.binding.thirdSwitch.setCheckedSilent(!this.isChecked);
    }
}
