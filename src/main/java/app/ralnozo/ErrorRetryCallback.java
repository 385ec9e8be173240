/*
 * Confirm listener for the one-button alert shown on other createApplication failures; confirming
 * calls viewModel.addUser with the owner's applicant fields.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class ErrorRetryCallback implements DialogUtils.ConfirmListener {
    private final AgreementFragment owner;

    ErrorRetryCallback(AgreementFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onConfirm() {
        owner.viewModel.addUser(owner.applicantName, owner.applicantSurname, owner.applicantNo);
    }
}
