/*
 * Handles the fifth consent switch. Turning it on shows fifthInfoText in an info dialog, and the
 * new state is stored in optionFlag either way.
 */
package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for fifthSwitch on ProductConsentFragment.
 */
public final class GenderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public GenderSwitchListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        if (isChecked) {
            // Only the on transition shows text. The dialog's OK does nothing, because
            // showInfoDialog attaches EmptyDialogCallback.
            ProductConsentFragment.showInfoDialog(cardApplicationFragment2, cardApplicationFragment2.viewModel.fifthInfoText.getValue());
        }
        // This runs on both transitions, so optionFlag always matches the switch.
        cardApplicationFragment2.viewModel.optionFlag.setValue(Boolean.valueOf(isChecked));
    }
}
