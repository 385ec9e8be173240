/*
 * Posts the AgreementDocuments from a LoanApplicationViewModel request on foreignTaxResult; on any
 * failure it sets to FALSE the flag that the static accessor bmsEtkOf returns.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class CreditCallback extends BaseViewModel2.BaseCallback<AgreementDocuments> {
    public final LoanApplicationViewModel viewModel;

    public CreditCallback(LoanApplicationViewModel loanApplicationViewModel) {
        loanApplicationViewModel.super();
        this.viewModel = loanApplicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        // The error is dropped; observers learn of the failure only through this FALSE flag.
        LoanApplicationViewModel.bmsEtkOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(AgreementDocuments agreementDocuments) {
        this.viewModel.foreignTaxResult.setValue(agreementDocuments);
    }
}
