package app.creditcard;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Listener for firstSwitch on ProductConsentFragment: the BMS (customer contract) consent.
 */
public final class MarketingConsentListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductConsentFragment owner;

    public MarketingConsentListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        // Only switching on opens the confirm dialog with the BMS draft key (cardCode), tied to
        // firstSwitch, as the other document switches do.
        if (isChecked) {
            Boolean r5 = Boolean.FALSE;
            ProductConsentFragment.showConfirmDialog(cardApplicationFragment2, cardApplicationFragment2.viewModel.cardCode.getValue(), r5, null, cardApplicationFragment2.binding.firstSwitch, r5);
        }
        // The Bms value the other switches reset is stored on every change.
        cardApplicationFragment2.viewModel.getBmsValue().setValue(Boolean.valueOf(isChecked));
    }
}
