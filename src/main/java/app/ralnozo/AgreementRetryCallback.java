/*
 * Confirm listener for showAgreementError's two-button dialog; confirming calls the fragment's
 * viewModel.addUser with applicant name, surname and number, in that order.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class AgreementRetryCallback implements DialogUtils.ConfirmListener {
    private final AgreementFragment agreementFragment;

    AgreementRetryCallback(AgreementFragment agreementFragment)
    {
        this.agreementFragment = agreementFragment;
    }
    @Override
    public void onConfirm() {
        agreementFragment.viewModel.addUser(agreementFragment.applicantName, agreementFragment.applicantSurname, agreementFragment.applicantNo);
    }
}
