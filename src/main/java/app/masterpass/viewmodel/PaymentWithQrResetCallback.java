package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

/**
 * Works like PaymentWithQrCallback, except that pointDetails is never touched, whether the error
 * is an HTTP error or any other.
 */
public final class PaymentWithQrResetCallback extends BaseCallback<PaymentWithQRCodeResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public PaymentWithQrResetCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onHttpError(Response response) {
        viewModel.paymentResult.l(null);
    }

    @Override
    public void onSuccess(PaymentWithQRCodeResponseDTO model) {
        viewModel.paymentResult.l(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.paymentResult.l(null);
        viewModel.hasPendingPayment.l(false);
        viewModel.errorCode.l(null);
        viewModel.qrReference.l(null);
        viewModel.finished.l(false);
        viewModel.processing.l(false);
        PaymentQrViewModel.peekDestinationAccount(viewModel).l(null);
        PaymentQrViewModel.peekDestinationCard(viewModel).l(null);
        viewModel.authorized.l(false);
        viewModel.transactionCompleted.l(false);
    }
}
