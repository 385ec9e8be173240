/*
 * This is the second step of the credit-card path. After the risk service accepts the card form,
 * it requests the SMS PIN definition from the risk service and passes the reply to
 * CardCheckFailureHandler.
 */
package app.payment2;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class CardBalanceRequestHandler extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final CardInfoViewModel viewModel;

    public CardBalanceRequestHandler(CardInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody model) {
        viewModel.enqueue2(viewModel.storage.getRiskService().smsPinDefinition(), false, new CardCheckFailureHandler(this));
    }
}
