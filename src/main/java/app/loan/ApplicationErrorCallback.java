/*
 * Handles a request that yields MerchantCallbackInfo for ApplicationViewModel: a success is posted
 * on contractResult, and a failure becomes a message on errorText.
 */
package app.loan;

import app.binding.amount.PaymentUtils;
import app.installment.MerchantCallbackInfo;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public final class ApplicationErrorCallback extends BaseViewModel2.BaseCallback<MerchantCallbackInfo> {
    public final ApplicationViewModel viewModel;

    public ApplicationErrorCallback(ApplicationViewModel applicationViewModel) {
        applicationViewModel.super();
        this.viewModel = applicationViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        ApplicationViewModel applicationViewModel = this.viewModel;
        // Starts as the empty string, so errorText is set on every failure, even one that carries
        // no server message.
        String obj = "";
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            List<ErrorItem> list = errorException.errors;
            // Only the first ErrorItem's message is shown; any further items are dropped.
            if (list != null && PaymentUtils.isNotEmpty(list)) {
                obj = errorException.errors.get(0).getMessage();
            }
        }
        applicationViewModel.errorText.setValue(obj);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(MerchantCallbackInfo merchantCallbackInfo) {
        this.viewModel.contractResult.setValue(merchantCallbackInfo);
    }
}
