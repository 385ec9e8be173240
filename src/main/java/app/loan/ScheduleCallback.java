/*
 * Applies a PostponedOptionResponse to LoanApplicationViewModel by copying in the first
 * installment date, the allowed range of revise dates and the maturity options. On failure it
 * flips insuranceFlag instead.
 */
package app.loan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.installment.PostponedOptionResponse;
import app.viewmodel3.BaseViewModel2;

import java.util.Date;

public final class ScheduleCallback extends BaseViewModel2.BaseCallback<PostponedOptionResponse> {
    public final LoanApplicationViewModel viewModel;

    public ScheduleCallback(LoanApplicationViewModel loanApplicationViewModel) {
        loanApplicationViewModel.super();
        this.viewModel = loanApplicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        MutableLiveData liveData = this.viewModel.insuranceFlag;
        // A null or FALSE flag becomes TRUE, and TRUE becomes FALSE.
        liveData.setValue(!Boolean.TRUE.equals(liveData.getValue()));
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(PostponedOptionResponse postponedOptionResponse) {
        LoanApplicationViewModel loanApplicationViewModel = this.viewModel;
        LoanApplicationViewModel.displayDateOf(loanApplicationViewModel).setValue(postponedOptionResponse.getFirstInstallmentDate());
        // startDate gets the minimum revise date and endDate the maximum; neither date is checked
        // for null or for order.
        Date minReviseDate = postponedOptionResponse.getMinReviseDate();
        loanApplicationViewModel.startDate.setValue(minReviseDate);
        Date maxReviseDate = postponedOptionResponse.getMaxReviseDate();
        loanApplicationViewModel.endDate.setValue(maxReviseDate);
        // The static toOptions helper converts the maturity list, and the result replaces the
        // previous maturityOptions entirely.
        loanApplicationViewModel.maturityOptions = LoanApplicationViewModel.toOptions(postponedOptionResponse.getMaturityList());
    }
}
