/*
 * This is the credit step of the installment path. After the fraud service validates the credit
 * card info, it sends the credit-card SMS request and routes its result to
 * CardPaymentFailureHandler.
 */
package app.payment2;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class CardPaymentStatusRequestHandler extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final CardInfoViewModel viewModel;

    public CardPaymentStatusRequestHandler(CardInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody model) {
        viewModel.enqueue2(viewModel.storage.getFraudService().sendCcSms(), false, new CardPaymentFailureHandler(this));
    }
}
