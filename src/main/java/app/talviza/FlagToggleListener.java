/*
 * Records the terms toggle's checked state in the view model's termsAccepted field, after
 * reporting the change to AppConnectInternal.
 */
package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final TalviZaManualAssessmentFragment fragment;
    
    public FlagToggleListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
        // Errors are cleared on every change, whether the toggle turns on or off.
        this.fragment.viewModel.clearErrors();
        this.fragment.viewModel.termsAccepted = b;
    }
}
