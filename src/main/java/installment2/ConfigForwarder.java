/*
 * Publishes a successful StatementModel response, unchanged, to the view model's config holder,
 * notifying its observers; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.StatementModel;

public final class ConfigForwarder extends BaseCallback<StatementModel> {
    public final InstallmentViewModel viewModel;
    public ConfigForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(StatementModel result) { viewModel.config.setValue(result); }
}
