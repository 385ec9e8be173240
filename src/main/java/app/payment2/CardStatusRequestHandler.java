/*
 * This is the debit step of the card-number path. After the payment service validates the card
 * form, it requests the SMS PIN definition from the payment service and routes the result to
 * CardBalanceSuccessHandler.
 */
package app.payment2;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class CardStatusRequestHandler extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final CardInfoViewModel viewModel;

    public CardStatusRequestHandler(CardInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody model) {
        viewModel.enqueue2(viewModel.storage.getPaymentService().smsPinDefinition(), false, new CardBalanceSuccessHandler(this));
    }
}
