/*
 * Hands the CreditApplicationInfo for LoanApplicationViewModel to populate. On failure it ends the
 * loading state and marks the load as not done.
 */
package app.loan;

import app.installment.CreditApplicationInfo;
import app.viewmodel3.BaseViewModel2;

public final class DetailsCallback extends BaseViewModel2.BaseCallback<CreditApplicationInfo> {
    public final LoanApplicationViewModel viewModel;

    public DetailsCallback(LoanApplicationViewModel loanApplicationViewModel) {
        loanApplicationViewModel.super();
        this.viewModel = loanApplicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        LoanApplicationViewModel loanApplicationViewModel = this.viewModel;
        // Both flags get the same FALSE value, so loading ends and observers of loadDone learn
        // that the load did not complete.
        Boolean bool = Boolean.FALSE;
        loanApplicationViewModel.loading.setValue(bool);
        loanApplicationViewModel.loadDone.setValue(bool);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(CreditApplicationInfo creditApplicationInfo) {
        this.viewModel.populate(creditApplicationInfo);
    }
}
