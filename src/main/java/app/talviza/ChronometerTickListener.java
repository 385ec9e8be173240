package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * The deferred-payment reminder switch of TalviZaManualAssessmentFragment (kind 0): its text shows
 * the deferred month count, and its state is the view model's postponed setting (insuranceFlag,
 * sent as postponedEnabled in the payment plan request).
 */
public final class ChronometerTickListener implements CompoundButton.OnCheckedChangeListener {
    public final TalviZaManualAssessmentFragment fragment;
    public final int kind;

    public ChronometerTickListener(final TalviZaManualAssessmentFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        if (kind == 0) {
            fragment.viewModel.insuranceFlag.setValue(isChecked);
        }
    }
}
