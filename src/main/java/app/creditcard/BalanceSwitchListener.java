package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for thirdSwitch on CardApplicationFragment2.
 */
public final class BalanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CardApplicationFragment2 owner;

    public BalanceSwitchListener(CardApplicationFragment2 cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, z);
        CardApplicationFragment2 cardApplicationFragment2 = this.owner;
        // Only switching on opens the confirm dialog with primaryText. It passes no option list
        // and is tied to thirdSwitch.
        if (z) {
            String d = cardApplicationFragment2.viewModel.primaryText.getValue();
            String str = d;
            Boolean r5 = Boolean.FALSE;
            CardApplicationFragment2.showConfirmDialog(cardApplicationFragment2, str, r5, null, cardApplicationFragment2.binding.thirdSwitch, r5);
        }
        // The state is stored on every change, whether on or off.
        cardApplicationFragment2.viewModel.getThirdSwitchValue().setValue(Boolean.valueOf(z));
    }
}
