/*
 * Stores a toggle's checked state in the payment-plan contract LiveData. Switching the toggle off
 * also resets the loan-agreement contract to false.
 */
package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final TalviZaManualAssessmentFragment fragment;
    
    public ConsentToggleListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
        // Boolean.FALSE.equals on the autoboxed b is the same as b == false. The reset runs before
        // the payment-plan value is written.
        if (Boolean.FALSE.equals(b)) {
            this.fragment.viewModel.getLoanAgreementContract().setValue(false);
        }
        this.fragment.viewModel.getPaymentPlanContract().setValue(b);
    }
}
