/*
 * This is the debit step of the installment path. Once the fraud service accepts the debit card
 * info, it triggers the debit SMS call and hands the result to CardPaymentSuccessHandler.
 */
package app.payment2;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class CardPaymentStatusHandler extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final CardInfoViewModel viewModel;

    public CardPaymentStatusHandler(CardInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.enqueue2(viewModel.storage.getFraudService().sendDebitSms(), false, new CardPaymentSuccessHandler(this));
    }
}
