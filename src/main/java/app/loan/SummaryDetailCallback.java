/*
 * Sends a LoanSummary result to SummaryViewModel's detailEvent. Errors are ignored, so observers
 * get no event when the request fails.
 */
package app.loan;

import app.installment.LoanSummary;
import app.viewmodel3.BaseViewModel2;

public final class SummaryDetailCallback extends BaseViewModel2.BaseCallback {
    private final SummaryViewModel viewModel;

    public SummaryDetailCallback(SummaryViewModel summaryViewModel) {
        summaryViewModel.super();
        this.viewModel = summaryViewModel;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        this.viewModel.detailEvent.setValue((LoanSummary) obj);
    }
}
