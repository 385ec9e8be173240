/*
 * Stores the payment-accounts reply of PaymentViewModel.requestPaymentInfo in paymentInfo, and its
 * payment details in cardDetails. An empty reply changes nothing, and an error sets failureSignal
 * to TRUE.
 */
package fuel.payment;

import app.viewmodel3.BaseViewModel2;

import app.points3.PaymentAccountsState;

import retrofit2.Response;

public final class PaymentInfoCallback extends BaseViewModel2.BaseCallback<PaymentAccountsState> {
    public final PaymentViewModel viewModel;

    public PaymentInfoCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final PaymentAccountsState data) {
        viewModel.paymentInfo.setValue(data);
        // cardDetails is what submitPayment checks for point usage.
        viewModel.cardDetails.setValue(data.getPaymentDetailsModel());
    }

    @Override
    public final void onEmpty(final Response<PaymentAccountsState> response) {
    }

    @Override
    public final void onError(final Throwable throwable) {
        viewModel.failureSignal.setValue(Boolean.TRUE);
    }
}
