/*
 * Handles the seventh consent switch. Its state becomes summaryFlag, which ApplyClickListener
 * reads to block saving, and every change also sets the bms value to FALSE and unchecks the first
 * switch.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CardSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public CardSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        cardApplicationFragment2.viewModel.summaryFlag.setValue(Boolean.valueOf(isChecked));
        cardApplicationFragment2.viewModel.getBmsValue().setValue(Boolean.FALSE);
        // Keeps the first switch's view in step with the bms value that was just set to FALSE.
        cardApplicationFragment2.binding.firstSwitch.setCheckedSilent(false);
    }
}
