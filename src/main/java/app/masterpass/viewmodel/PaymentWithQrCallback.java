/*
 * Handles the reply to a QR payment request. Success stores the reply in paymentResult, and an
 * HTTP error clears the result and the point details. Any other failure also resets the pending,
 * error, reference, progress, authorization and completion values and both chosen destinations.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import retrofit2.Response;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class PaymentWithQrCallback extends BaseCallback<PaymentWithQRCodeResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public PaymentWithQrCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    public void onHttpError(Response response) {
        viewModel.paymentResult.setValue(null);
        viewModel.pointDetails.setValue(null);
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
        // The destinations are private, so they are cleared through PaymentQrViewModel's static
        // accessors.
        PaymentQrViewModel.peekDestinationAccount(viewModel).setValue(null);
        PaymentQrViewModel.peekDestinationCard(viewModel).setValue(null);
        viewModel.pointDetails.setValue(null);
        viewModel.authorized.setValue(false);
        viewModel.transactionCompleted.setValue(false);
    }
}
