package app.creditcard;

import android.view.View;

import app.card.application.PersonalInfoViewModel;
import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Click handler for the primary button of SuppCardApplicationFragment2.
 */
public final class PrimaryButtonListener implements View.OnClickListener {
    public final SuppCardApplicationFragment2 owner;

    public PrimaryButtonListener(SuppCardApplicationFragment2 suppCardApplicationFragment2) {
        this.owner = suppCardApplicationFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click is recorded for analytics before validation, so rejected clicks are counted
        // too.
        AppConnectInternal.collectButtonClickEvent(view);
        SuppCardApplicationFragment2 suppCardApplicationFragment2 = this.owner;
        PersonalInfoViewModel personalInfoViewModel = suppCardApplicationFragment2.viewModel;
        // Submits only when the form is valid; an invalid form makes the click do nothing further.
        if (personalInfoViewModel.validate()) {
            personalInfoViewModel.submitPersonalInfo();
        }
    }
}
