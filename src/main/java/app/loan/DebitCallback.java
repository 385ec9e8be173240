/*
 * Posts the AgreementDocuments from a LoanApplicationViewModel request on bmsContractResult; on
 * any failure it sets to FALSE the flag that the static accessor consumerCreditsBmsOf returns.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class DebitCallback extends BaseViewModel2.BaseCallback<AgreementDocuments> {
    public final LoanApplicationViewModel viewModel;

    public DebitCallback(LoanApplicationViewModel loanApplicationViewModel) {
        loanApplicationViewModel.super();
        this.viewModel = loanApplicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        // The error is dropped; observers learn of the failure only through this FALSE flag.
        LoanApplicationViewModel.consumerCreditsBmsOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(AgreementDocuments agreementDocuments) {
        this.viewModel.bmsContractResult.setValue(agreementDocuments);
    }
}
