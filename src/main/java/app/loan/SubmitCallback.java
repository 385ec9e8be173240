/*
 * Handles the CancellationStatus request of LoanViewModel. It posts the status, clears loading
 * and, when confirmed is TRUE, enqueues the disbursement screen-info request, which
 * ConfirmCallback receives. A failure only clears loading.
 */
package app.loan;

import app.installment.CancellationStatus;
import app.payment.PaymentRequests;
import app.viewmodel3.BaseViewModel2;

public final class SubmitCallback extends BaseViewModel2.BaseCallback<CancellationStatus> {
    public final LoanViewModel viewModel;

    public SubmitCallback(LoanViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(CancellationStatus cancellationStatus) {
        LoanViewModel loanViewModel = this.viewModel;
        loanViewModel.submitResult.setValue(cancellationStatus);
        loanViewModel.loading.setValue(Boolean.FALSE);
        // confirmed is the screen's revisit flag, which LoanConfirmFragment's factory sets.
        if (loanViewModel.confirmed.booleanValue()) {
            // This runs only when confirmed is TRUE; confirmed is unboxed first, so it must be
            // non-null. The request uses the same payment method that ConfirmCallback later
            // reuses.
            loanViewModel.enqueue2(loanViewModel.storage.getAccountService().getScreenInfoForDisbursement(PaymentRequests.toRequestMethod(loanViewModel.paymentMethod)), false, new ConfirmCallback(loanViewModel));
        }
    }
}
