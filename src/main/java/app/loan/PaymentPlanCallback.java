/*
 * Receives the payment plan requested by loadPaymentPlan. On success, for customers not marked
 * retired, it copies the documents' max-installment availability into planEligible, which
 * validateRequiredFields checks before confirming. It then publishes the documents to
 * paymentPlanResult. On failure it sets paymentPlanContract back to FALSE.
 */
package app.loan;

import app.installment.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class PaymentPlanCallback extends BaseViewModel2.BaseCallback {
    public final LoanApplicationViewModel viewModel;

    @Override
    public final void onError(Throwable t) {
        LoanApplicationViewModel.paymentPlanContractOf(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object response) {
        AgreementDocuments docs = (AgreementDocuments)response;
        Boolean trueValue = Boolean.valueOf(true);
        // For retired customers, planEligible comes from RetiredContractCallback instead.
        if (!trueValue.equals(this.viewModel.isCustomerRetired.getValue())) {
            this.viewModel.planEligible = docs.getMaxInstallmentAvailability();
        }

        this.viewModel.paymentPlanResult.setValue(docs);
    }

    public PaymentPlanCallback(LoanApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }
}
