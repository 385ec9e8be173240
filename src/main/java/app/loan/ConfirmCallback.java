/*
 * Continues the disbursement flow on LoanViewModel. Once installment details arrive, it raises
 * loading and enqueues the credit-opening completion for the chosen payment method, and
 * ReviewCallback receives that result. A failure does nothing.
 */
package app.loan;

import app.installment.InstallmentDetails;
import app.payment.PaymentRequests;
import app.viewmodel3.BaseViewModel2;

public final class ConfirmCallback extends BaseViewModel2.BaseCallback<InstallmentDetails> {
    public final LoanViewModel viewModel;

    public ConfirmCallback(LoanViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(InstallmentDetails installmentDetails) {
        LoanViewModel loanViewModel = this.viewModel;
        // loading stays TRUE until ReviewCallback clears it on either outcome.
        loanViewModel.loading.setValue(Boolean.TRUE);
        loanViewModel.enqueue2(loanViewModel.storage.getAccountService().completeCreditOpening(PaymentRequests.toRequestMethod(loanViewModel.paymentMethod)), false, new ReviewCallback(loanViewModel));
    }
}
