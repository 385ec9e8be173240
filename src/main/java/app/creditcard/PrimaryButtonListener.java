/*
 * Submits the supplementary card personal info when the primary button is tapped, but only if the
 * view model's validate() returns true.
 */
package app.creditcard;

import android.view.View;

import app.card.application.PersonalInfoViewModel;
import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Click handler for the primary button of SuppCardPersonalDetailsFragment.
 */
public final class PrimaryButtonListener implements View.OnClickListener {
    /**
     * The fragment that supplies the view model.
     */
    public final SuppCardPersonalDetailsFragment owner;

    public PrimaryButtonListener(SuppCardPersonalDetailsFragment suppCardApplicationFragment2) {
        this.owner = suppCardApplicationFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        SuppCardPersonalDetailsFragment suppCardApplicationFragment2 = this.owner;
        PersonalInfoViewModel personalInfoViewModel = suppCardApplicationFragment2.viewModel;
        // When validation fails, the click does nothing beyond the event collection above.
        if (personalInfoViewModel.validate()) {
            personalInfoViewModel.submitPersonalInfo();
        }
    }
}
