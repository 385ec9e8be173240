package app.wallet.ui;

import app.model.AttestationChallenge;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes the attestation challenge of the sign-up start (JourneyService.startSignUp).
 */
public final class StatusCallback extends BaseViewModel2.BaseCallback<AttestationChallenge> {
    public final IdentityFormViewModel viewModel;

    public StatusCallback(IdentityFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(AttestationChallenge challenge) {
        viewModel.submitResult.setValue(challenge);
    }
}
