/*
 * The refresh counterpart of PaymentInfoCallback. It stores the same paymentInfo and cardDetails,
 * then sets refreshSignal, so observers of that signal find both values already in place. Empty
 * replies are ignored, and errors set failureSignal.
 */
package fuel.payment;

import app.viewmodel3.BaseViewModel2;

import app.points3.PaymentAccountsState;

import retrofit2.Response;

public final class PaymentInfoRefreshCallback extends BaseViewModel2.BaseCallback<PaymentAccountsState> {
    public final PaymentViewModel viewModel;

    public PaymentInfoRefreshCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final PaymentAccountsState data) {
        // Expects getPaymentDetailsModel to be non-null.
        data.getPaymentDetailsModel().setRemainingTime(data.getPaymentDetailsModel().getRemainingTime());
        viewModel.paymentInfo.setValue(data);
        viewModel.cardDetails.setValue(data.getPaymentDetailsModel());
        viewModel.refreshSignal.setValue(Boolean.TRUE);
    }

    @Override
    public final void onEmpty(final Response<PaymentAccountsState> response) {
    }

    @Override
    public final void onError(final Throwable throwable) {
        viewModel.failureSignal.setValue(Boolean.TRUE);
    }
}
