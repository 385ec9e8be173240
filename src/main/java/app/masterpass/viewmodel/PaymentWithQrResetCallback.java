/*
 * Handles the payment reply like PaymentWithQrCallback, with two differences: an HTTP error clears
 * only paymentResult, and a failure resets the pending, error, reference, progress, authorization
 * and completion values and both destinations, but leaves pointDetails unchanged.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class PaymentWithQrResetCallback extends BaseCallback<PaymentWithQRCodeResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public PaymentWithQrResetCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    public void onHttpError(Response response) {
        viewModel.paymentResult.setValue(null);
    }

    @Override
    public void onSuccess(PaymentWithQRCodeResponseDTO model) {
        viewModel.paymentResult.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.paymentResult.setValue(null);
        viewModel.hasPendingPayment.setValue(false);
        viewModel.errorCode.setValue(null);
        viewModel.qrReference.setValue(null);
        viewModel.finished.setValue(false);
        viewModel.processing.setValue(false);
        PaymentQrViewModel.peekDestinationAccount(viewModel).setValue(null);
        PaymentQrViewModel.peekDestinationCard(viewModel).setValue(null);
        // pointDetails is not touched here, so point details loaded earlier stay available to
        // observers after a failure.
        viewModel.authorized.setValue(false);
        viewModel.transactionCompleted.setValue(false);
    }
}
