package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

/**
 * An HTTP error clears only the payment result and point details. Any other error resets the whole
 * payment state, including both private destination selections.
 */
public final class PaymentWithQrCallback extends BaseCallback<PaymentWithQRCodeResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public PaymentWithQrCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onHttpError(Response response) {
        viewModel.paymentResult.l(null);
        viewModel.pointDetails.l(null);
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
        // The destination holders are private, so they are cleared through the static accessors.
        PaymentQrViewModel.peekDestinationAccount(viewModel).l(null);
        PaymentQrViewModel.peekDestinationCard(viewModel).l(null);
        viewModel.pointDetails.l(null);
        viewModel.authorized.l(false);
        viewModel.transactionCompleted.l(false);
    }
}
