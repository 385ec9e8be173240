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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, z);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        // Only switching on opens the confirm dialog with primaryText. It passes no option list
        // and is tied to thirdSwitch.
        if (z) {
            String d = cardApplicationFragment2.viewModel.primaryText.getValue();
            String str = d;
            Boolean r5 = Boolean.FALSE;
            ProductConsentFragment.showConfirmDialog(cardApplicationFragment2, str, r5, null, cardApplicationFragment2.binding.thirdSwitch, r5);
        }
        // The state is stored on every change, whether on or off.
        cardApplicationFragment2.viewModel.getThirdSwitchValue().setValue(Boolean.valueOf(z));
    }
}
