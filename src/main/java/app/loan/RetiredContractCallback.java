/*
 * Receives the retired customer's agreement from loadRetiredContract. Success sets planEligible
 * from the documents' max-installment availability and publishes the documents to
 * retiredContractResult. Failure sets retiredCustomerContract back to FALSE through the static
 * accessor.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class RetiredContractCallback extends BaseViewModel2.BaseCallback {
    public final LoanApplicationViewModel viewModel;

    @Override
    public final void onError(Throwable t) {
        LoanApplicationViewModel.retiredCustomerContractOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object response) {
        AgreementDocuments docs = (AgreementDocuments)response;
        this.viewModel.planEligible = docs.getMaxInstallmentAvailability();
        this.viewModel.retiredContractResult.setValue(docs);
    }

    public RetiredContractCallback(LoanApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }
}
