/*
 * Handles an installment-details request for ApplicationViewModel. On success it copies fields of
 * the InstallmentDetails into the view model's LiveData and then raises detailsLoaded; on error it
 * only raises loadFailed.
 */
package app.loan;

import app.installment.InstallmentDetails;
import app.viewmodel3.BaseViewModel2;

public final class ApplicationCallback extends BaseViewModel2.BaseCallback<InstallmentDetails> {
    public final ApplicationViewModel viewModel;

    public ApplicationCallback(ApplicationViewModel applicationViewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so this qualified super call binds the
        // callback to the given view model as its enclosing instance.
        applicationViewModel.super();
        this.viewModel = applicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        this.viewModel.loadFailed.setValue(Boolean.TRUE);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(InstallmentDetails installmentDetails) {
        ApplicationViewModel applicationViewModel = this.viewModel;
        applicationViewModel.applicantName.setValue(installmentDetails.getInstitution());
        applicationViewModel.loanAmount.setValue(installmentDetails.getShoppingAmount());
        applicationViewModel.loanNumber.setValue(installmentDetails.getMaturity().toString());
        applicationViewModel.loanStatus.setValue(installmentDetails.getFirstInstallmentDate());
        applicationViewModel.monthlyPayment.setValue(installmentDetails.getMonthlyInstallmentAmount());
        applicationViewModel.totalCost.setValue(installmentDetails.getTotalInstallmentAmount());
        applicationViewModel.loanDetails.setValue(installmentDetails);
        // detailsLoaded is set last, so observers that react to it find every field above already
        // filled.
        applicationViewModel.detailsLoaded.setValue(Boolean.TRUE);
    }
}
