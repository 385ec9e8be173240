/*
 * Handles the reply to the pre-information agreement request from loadLoanAgreement: success
 * publishes the AgreementDocuments to loanAgreementResult, and failure sets loanAgreementContract
 * back to FALSE through its static accessor.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class LoanAgreementCallback extends BaseViewModel2.BaseCallback {
    public final LoanApplicationViewModel viewModel;

    @Override
    public final void onError(Throwable t) {
        LoanApplicationViewModel.loanAgreementContractOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object response) {
        AgreementDocuments docs = (AgreementDocuments)response;
        this.viewModel.loanAgreementResult.setValue(docs);
    }

    public LoanAgreementCallback(LoanApplicationViewModel viewModel) {
        // The qualified super call binds the view model as the enclosing instance of the inner
        // BaseCallback.
        viewModel.super();
        this.viewModel = viewModel;
    }
}
