/*
 * Puts the raw reply to the card-authorization status update sent by requestCardAuthorization into
 * cardAuthorizationBody, or null on failure, so observers read null as a failed update.
 */
package app.masterpass.viewmodel;

import okhttp3.ResponseBody;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ResponseBodyCallback extends BaseCallback<ResponseBody> {

    public final PaymentQrViewModel viewModel;

    public ResponseBodyCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody model) {
        viewModel.cardAuthorizationBody.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.cardAuthorizationBody.setValue(null);
    }
}
