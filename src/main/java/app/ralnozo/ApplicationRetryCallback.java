/*
 * Confirm listener for the createApplication error confirm dialog; confirming calls
 * viewModel.addUser with the owner's applicant name, surname and number.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class ApplicationRetryCallback implements DialogUtils.ConfirmListener {
    private final AgreementFragment owner;

    ApplicationRetryCallback(AgreementFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onConfirm() {
        owner.viewModel.addUser(owner.applicantName, owner.applicantSurname, owner.applicantNo);
    }
}
