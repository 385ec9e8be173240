/*
 * Handles a request whose response body is ignored: when it succeeds, the payment view model's
 * submitEvent is set to true so its observers can react.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class AcknowledgeCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final PaymentViewModel viewModel;

    public AcknowledgeCallback(PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        viewModel.submitEvent.setValue(true);
    }
}
