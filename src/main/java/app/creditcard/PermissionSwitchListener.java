/*
 * Handles the fourth consent switch. Turning it on opens a confirm dialog with fourthInfoText, and
 * every change is written to the view model's fourth switch value.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for fourthSwitch on ProductConsentFragment.
 */
public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public PermissionSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        if (isChecked) {
            String d = cardApplicationFragment2.viewModel.fourthInfoText.getValue();
            String dialogText = d;
            Boolean r5 = Boolean.FALSE;
            // The fourth switch is handed to the dialog's UiEventRouter. Both flags are FALSE and
            // no option list is passed, the same as for the third switch.
            ProductConsentFragment.showConfirmDialog(cardApplicationFragment2, dialogText, r5, null, cardApplicationFragment2.binding.fourthSwitch, r5);
        }
        // This is written whether or not the dialog was opened, so the view model follows the
        // switch on both transitions.
        cardApplicationFragment2.viewModel.getFourthSwitchValue().setValue(Boolean.valueOf(isChecked));
    }
}
