/*
 * Confirm listener for showAgreementError's one-button alert, used for a null response or an
 * unlisted result; confirming calls viewModel.addUser with the fragment's applicant name, surname
 * and number.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class ValidationRetryCallback implements DialogUtils.ConfirmListener {
    private final AgreementFragment agreementFragment;

    ValidationRetryCallback(AgreementFragment agreementFragment)
    {
        this.agreementFragment = agreementFragment;
    }
    @Override
    public void onConfirm() {
        agreementFragment.viewModel.addUser(agreementFragment.applicantName, agreementFragment.applicantSurname, agreementFragment.applicantNo);
    }
}
