/*
 * Stores the campaigns reply in the view model's campaigns value and sets it to null on an HTTP
 * error or any other failure, so observers see null whenever no campaigns were received.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class CampaignsCallback extends BaseCallback<JokerVadaaCampaignsResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public CampaignsCallback(PaymentQrViewModel viewModel) {
        // Qualified superclass call: BaseCallback is an inner class of BaseViewModel2, so each
        // callback is bound to the view model passed in.
        viewModel.super();
        this.viewModel = viewModel;
    }

    public void onHttpError(Response response) {
        viewModel.campaigns.setValue(null);
    }

    @Override
    public void onSuccess(JokerVadaaCampaignsResponseDTO model) {
        viewModel.campaigns.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.campaigns.setValue(null);
    }
}
