/*
 * Stores a toggle's checked state in the loan-agreement contract LiveData. ConsentToggleListener
 * also writes false to this same LiveData when its own toggle goes off.
 */
package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class RecordToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final TalviZaManualAssessmentFragment fragment;
    
    public RecordToggleListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
        // The last writer wins: this toggle can set the value back to true after the consent
        // toggle has cleared it.
        this.fragment.viewModel.getLoanAgreementContract().setValue(b);
    }
}
