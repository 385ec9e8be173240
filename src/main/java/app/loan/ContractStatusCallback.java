/*
 * Receives the reply to the account change that sendEmail enqueues, casts it to a CardStatus and
 * sets two eligibility flags on the view model; errors are ignored.
 */
package app.loan;

import app.installment.CardStatus;
import app.viewmodel3.BaseViewModel2;

public final class ContractStatusCallback extends BaseViewModel2.BaseCallback {
    public final LoanApplicationViewModel viewModel;

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onSuccess(Object result) {
        CardStatus status = (CardStatus)result;
        Boolean trueValue = Boolean.valueOf(true);
        // TRUE.equals turns a null getBmsValid into FALSE; getBmsValid decides consumerEligible,
        // while getCardExist below decides bmsEligible.
        if (trueValue.equals(status.getBmsValid())) {
            this.viewModel.consumerEligible.setValue(trueValue);
        } else {
            this.viewModel.consumerEligible.setValue(Boolean.FALSE);
        }

        if (trueValue.equals(status.getCardExist())) {
            this.viewModel.bmsEligible.setValue(trueValue);
        } else {
            this.viewModel.bmsEligible.setValue(Boolean.FALSE);
        }

    }

    public ContractStatusCallback(LoanApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }
}
