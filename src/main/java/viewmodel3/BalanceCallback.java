/*
 * Posts a successful reply, which must be a ClosingCardList, to the CardsViewModel's
 * balanceResult; viewModel.super() binds the inner BaseCallback to that view model.
 */
package viewmodel3;

import app.norrora.ClosingCardList;
import app.viewmodel3.BaseViewModel2;

public final class BalanceCallback extends BaseViewModel2.BaseCallback {

    public final CardsViewModel viewModel;

    public BalanceCallback(CardsViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        viewModel.balanceResult.setValue((ClosingCardList) data);
    }
}
