/*
 * Publishes a successful SupplementaryCardModel response unchanged to the view model's limit
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.SupplementaryCardModel;

public final class LimitForwarder extends BaseCallback<SupplementaryCardModel> {
    public final InstallmentViewModel viewModel;
    public LimitForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(SupplementaryCardModel result) { viewModel.limit.setValue(result); }
}
