/*
 * Keeps the latest inquiry reply in vftInquiry and sets it to null on an HTTP error or any other
 * failure, so null means the last inquiry produced nothing usable.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetVftInquiryResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class VftInquiryCallback extends BaseCallback<GetVftInquiryResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public VftInquiryCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    public void onHttpError(Response response) {
        viewModel.vftInquiry.setValue(null);
    }

    @Override
    public void onSuccess(GetVftInquiryResponseDTO model) {
        viewModel.vftInquiry.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.vftInquiry.setValue(null);
    }
}
