/*
 * Success callback for a shake-to-pay save: it sets the switch to the saved value and mirrors it
 * into the session's extra parameters under "ShakeToQRPay" as the string "true" or "false".
 */
package app.wallet.home;

import app.ui.common.RefreshCallback;

import app.state.SessionManager;

public final class ShakeToPaySaveAction implements RefreshCallback {
    public final boolean isChecked;
    public final ShakeToPayListener listener;

    public ShakeToPaySaveAction(ShakeToPayListener listener, boolean isChecked) {
        this.listener = listener;
        this.isChecked = isChecked;
    }

    @Override
    public void onRefresh() {
        this.listener.fragment.binding.thirdSwitch.setCheckedSilent(this.isChecked);
        SessionManager.getInstance(this.listener.fragment.getContext()).extraParams.put("ShakeToQRPay", this.isChecked ? "true" : "false");
    }
}
