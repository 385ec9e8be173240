/*
 * Posts a successful reply, which must be an EquivalentProductList, to the TransactionsViewModel's
 * errorLiveData; the ClosingCardList constructor creates that field.
 */
package viewmodel3;

import app.norrora.EquivalentProductList;
import app.viewmodel3.BaseViewModel2;

public final class ErrorCallback extends BaseViewModel2.BaseCallback {

    public final TransactionsViewModel viewModel;

    public ErrorCallback(TransactionsViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        viewModel.errorLiveData.setValue((EquivalentProductList) data);
    }
}
