package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for fifthSwitch on CardApplicationFragment2.
 */
public final class GenderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CardApplicationFragment2 owner;

    public GenderSwitchListener(CardApplicationFragment2 cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, z);
        CardApplicationFragment2 cardApplicationFragment2 = this.owner;
        // Only switching on shows the info dialog with fifthInfoText.
        if (z) {
            CardApplicationFragment2.showInfoDialog(cardApplicationFragment2, cardApplicationFragment2.viewModel.fifthInfoText.getValue());
        }
        // optionFlag is stored on both on and off.
        cardApplicationFragment2.viewModel.optionFlag.setValue(Boolean.valueOf(z));
    }
}
