/*
 * Handles the second consent switch. Turning it on shows secondInfoText in an info dialog, and
 * every change writes the state to secondSwitchFlag.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for secondSwitch on ProductConsentFragment.
 */
public final class SavingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public SavingsSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        if (isChecked) {
            // Turning the switch off shows nothing, but the flag below is still updated.
            ProductConsentFragment.showInfoDialog(cardApplicationFragment2, cardApplicationFragment2.viewModel.secondInfoText.getValue());
        }
        cardApplicationFragment2.viewModel.secondSwitchFlag.setValue(Boolean.valueOf(isChecked));
    }
}
