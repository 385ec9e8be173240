/*
 * Sets the payment view model's submitEvent to true once the request succeeds and ignores the
 * response body, doing the same as AcknowledgeCallback.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class ConfirmSuccessCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final PaymentViewModel viewModel;

    public ConfirmSuccessCallback(PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        viewModel.submitEvent.setValue(true);
    }
}
