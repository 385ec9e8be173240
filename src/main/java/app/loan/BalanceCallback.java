/*
 * Posts the AgreementDocuments from a LoanApplicationViewModel request on accountContractResult;
 * on failure it sets to FALSE the flag that the static accessor accountContractOf returns.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class BalanceCallback extends BaseViewModel2.BaseCallback<AgreementDocuments> {
    public final LoanApplicationViewModel viewModel;

    public BalanceCallback(LoanApplicationViewModel loanApplicationViewModel) {
        loanApplicationViewModel.super();
        this.viewModel = loanApplicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        // Any kind of error clears the flag, and the error detail is not kept.
        LoanApplicationViewModel.accountContractOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(AgreementDocuments agreementDocuments) {
        this.viewModel.accountContractResult.setValue(agreementDocuments);
    }
}
