/*
 * Stores a raw reply body in installmentBody, or null when the request fails; it differs from
 * ResponseBodyCallback only in the value it writes.
 */
package app.masterpass.viewmodel;

import okhttp3.ResponseBody;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ResponseBodyStoreCallback extends BaseCallback<ResponseBody> {

    public final PaymentQrViewModel viewModel;

    public ResponseBodyStoreCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody model) {
        viewModel.installmentBody.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.installmentBody.setValue(null);
    }
}
