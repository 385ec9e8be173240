/*
 * Publishes a successful CardDetailInfoModel response unchanged to the view model's options
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.CardDetailInfoModel;

public final class OptionsForwarder extends BaseCallback<CardDetailInfoModel> {
    public final InstallmentViewModel viewModel;
    public OptionsForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardDetailInfoModel result) { viewModel.options.setValue(result); }
}
