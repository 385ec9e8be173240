/*
 * Receives the reply to the confirmation sent by validateRequiredFields and publishes the
 * LoanSummary to accountResponse; failures are swallowed, so observers get no value on error.
 */
package app.loan;

import app.installment.LoanSummary;
import app.viewmodel3.BaseViewModel2;

public final class ResultCallback extends BaseViewModel2.BaseCallback {
    public final LoanApplicationViewModel viewModel;

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onSuccess(Object result) {
        LoanSummary summary = (LoanSummary)result;
        this.viewModel.accountResponse.setValue(summary);
    }

    public ResultCallback(LoanApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }
}
