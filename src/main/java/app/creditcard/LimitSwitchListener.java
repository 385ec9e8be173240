/*
 * Handles the sixth consent switch. Turning it on shows summaryText in an info dialog. Every
 * change stores the state, sets the bms value to FALSE and silently unchecks the first switch.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for sixthSwitch on ProductConsentFragment.
 */
public final class LimitSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public LimitSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        // Only the on transition shows the dialog.
        if (isChecked) {
            ProductConsentFragment.showInfoDialog(cardApplicationFragment2, cardApplicationFragment2.viewModel.summaryText.getValue());
        }
        // SubmitClickListener reads this switch's checked state directly to choose the marketing
        // permission value.
        cardApplicationFragment2.viewModel.getSixthSwitchValue().setValue(Boolean.valueOf(isChecked));
        cardApplicationFragment2.viewModel.getBmsValue().setValue(Boolean.FALSE);
        // Matches the first switch's view to the bms value that was just cleared.
        cardApplicationFragment2.binding.firstSwitch.setCheckedSilent(false);
    }
}
