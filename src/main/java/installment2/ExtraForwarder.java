/*
 * Publishes a successful DebitCardModel response unchanged to the view model's extra holder,
 * replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.DebitCardModel;

public final class ExtraForwarder extends BaseCallback<DebitCardModel> {
    public final InstallmentViewModel viewModel;
    public ExtraForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(DebitCardModel result) { viewModel.extra.setValue(result); }
}
