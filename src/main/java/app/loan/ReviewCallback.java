/*
 * Completes the credit-opening request that ConfirmCallback starts. loading is cleared on both
 * outcomes; a success is posted on reviewResult, and a failure posts a message on errorText.
 */
package app.loan;

import app.binding.amount.PaymentUtils;
import app.installment.MerchantCallbackInfo;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public final class ReviewCallback extends BaseViewModel2.BaseCallback<MerchantCallbackInfo> {
    public final LoanViewModel viewModel;

    public ReviewCallback(LoanViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        LoanViewModel loanViewModel = this.viewModel;
        // loading is cleared before anything else, so the loading state ends even when the error
        // holds no items.
        loanViewModel.loading.setValue(Boolean.FALSE);
        // Starts empty, so a throwable that is not an ErrorException, or that has no items, still
        // posts an empty string on errorText.
        String obj = "";
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            List<ErrorItem> list = errorException.errors;
            if (list != null && PaymentUtils.isNotEmpty(list)) {
                obj = errorException.errors.get(0).getMessage();
            }
        }
        loanViewModel.errorText.setValue(obj);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(MerchantCallbackInfo merchantCallbackInfo) {
        LoanViewModel loanViewModel = this.viewModel;
        loanViewModel.loading.setValue(Boolean.FALSE);
        loanViewModel.reviewResult.setValue(merchantCallbackInfo);
    }
}
