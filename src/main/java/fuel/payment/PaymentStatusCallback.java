/*
 * Handles a payment status reply. Success updates referenceNo and sets READY. Failure sets FAILED
 * and, for an InterceptionIOException, publishes its message or Error. Unlike
 * PaymentPrepareCallback, it neither keeps the full response nor touches submitEnabled.
 */
package fuel.payment;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

import app.points3.PaymentPollingState;

public final class PaymentStatusCallback extends BaseViewModel2.BaseCallback<PaymentPollingState> {

    public final PaymentViewModel viewModel;

    public PaymentStatusCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final PaymentPollingState paymentResponse) {
        viewModel.referenceNo.setValue(paymentResponse.getReferenceNo());
        // referenceNo is set first so it is current when READY is observed.
        viewModel.loadState.setValue(LoadState.READY);
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.loadState.setValue(LoadState.FAILED);
        if (t instanceof InterceptionIOException) {
            String message = t.getMessage();

            if (message == null) {
                message = "Error";
            }
            viewModel.errorMessage.setValue(message);
        }
    }

}
