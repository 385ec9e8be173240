/*
 * Opens a picker that the fragment built earlier whenever the account field is tapped, so every
 * tap shows the same picker instance.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import payment.qr.PaymentCardSelectionFragment;

public final class AccountSelectClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;
    public final PaymentCardSelectionFragment picker;

    public AccountSelectClickListener(TalviZaManualAssessmentFragment fragment, PaymentCardSelectionFragment picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // The clicked view goes to collectButtonClickEvent before navigation.
        AppConnectInternal.collectButtonClickEvent(v);
        this.fragment.navigateTo(this.picker, 1);
    }
}
