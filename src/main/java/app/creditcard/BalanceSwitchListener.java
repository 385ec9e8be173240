/*
 * Reacts to the third consent switch. Turning it on opens a confirm dialog with the view model's
 * primaryText, and every change is mirrored into the view model's third switch value.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for thirdSwitch on ProductConsentFragment.
 */
public final class BalanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public BalanceSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        if (isChecked) {
            String d = cardApplicationFragment2.viewModel.primaryText.getValue();
            String dialogText = d;
            Boolean r5 = Boolean.FALSE;
            // The third switch goes to the dialog, which wraps it in a UiEventRouter. FALSE is
            // passed for both the checked and cancel flags, and null for the option list.
            ProductConsentFragment.showConfirmDialog(cardApplicationFragment2, dialogText, r5, null, cardApplicationFragment2.binding.thirdSwitch, r5);
        }
        // This runs for both on and off, whether or not a dialog was opened.
        cardApplicationFragment2.viewModel.getThirdSwitchValue().setValue(Boolean.valueOf(isChecked));
    }
}
