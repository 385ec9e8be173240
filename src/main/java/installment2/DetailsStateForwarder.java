/*
 * Publishes a successful CreditCardListModel response unchanged to the view model's detailsState
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.CreditCardListModel;

public final class DetailsStateForwarder extends BaseCallback<CreditCardListModel> {
    public final InstallmentViewModel viewModel;
    public DetailsStateForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CreditCardListModel result) { viewModel.detailsState.setValue(result); }
}
