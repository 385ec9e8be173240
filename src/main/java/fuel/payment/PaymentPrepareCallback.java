/*
 * Handles the payment-preparation reply for PaymentViewModel. Success keeps the whole response in
 * paymentResponse and publishes its reference number. Failure marks loading as FAILED and disables
 * submit.
 */
package fuel.payment;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

import app.points3.PaymentPollingState;

public final class PaymentPrepareCallback extends BaseViewModel2.BaseCallback<PaymentPollingState> {

    public final PaymentViewModel viewModel;

    public PaymentPrepareCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final PaymentPollingState paymentResponse) {
        // Stored before loadState turns READY, so observers reacting to READY can already read
        // paymentResponse and referenceNo.
        viewModel.paymentResponse = paymentResponse;
        viewModel.referenceNo.setValue(paymentResponse.getReferenceNo());
        viewModel.loadState.setValue(LoadState.READY);
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.loadState.setValue(LoadState.FAILED);
        viewModel.submitEnabled.setValue(false);
        // Only interception failures publish a message; a null message becomes Error.
        if (t instanceof InterceptionIOException) {
            String message = t.getMessage();

            if (message == null) {
                message = "Error";
            }
            viewModel.errorMessage.setValue(message);
        }
    }

}
