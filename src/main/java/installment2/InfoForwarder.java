/*
 * Publishes a successful CardAddressInfo response unchanged to the view model's info holder,
 * replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.card.address.CardAddressInfo;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class InfoForwarder extends BaseCallback<CardAddressInfo> {
    public final InstallmentViewModel viewModel;
    public InfoForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardAddressInfo result) { viewModel.info.setValue(result); }
}
