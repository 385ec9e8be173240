/*
 * Switch listener for the retired-customer contract. Every change is reported to
 * AppConnectInternal and stored as the retired-customer contract value. Switching off also clears
 * the loan agreement and payment plan contracts.
 */
package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ToggleResetListener implements CompoundButton.OnCheckedChangeListener {
    private final TalviZaManualAssessmentFragment fragment;

    public ToggleResetListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        // Boxes the flag, so this is true exactly when the switch was turned off.
        if (Boolean.FALSE.equals(isChecked)) {

            fragment.viewModel.getLoanAgreementContract().setValue(false);
            fragment.viewModel.getPaymentPlanContract().setValue(false);

        }

        fragment.viewModel.getRetiredCustomerContract().setValue(isChecked);

    }
}
