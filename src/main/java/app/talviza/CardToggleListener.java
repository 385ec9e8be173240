/*
 * Sends each checked change of a card toggle to AppConnectInternal, then stores it in the view
 * model's account-contract LiveData.
 */
package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CardToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final TalviZaManualAssessmentFragment fragment;
    
    public CardToggleListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
        // The fragment's viewModel must already be set when the first change arrives, or this
        // throws a NullPointerException.
        this.fragment.viewModel.getAccountContract().setValue(b);
    }
}
