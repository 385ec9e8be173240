/*
 * Publishes a successful AccountSummaryModel response unchanged to the view model's settings
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import creditcard.AccountSummaryModel;

public final class SettingsForwarder extends BaseCallback<AccountSummaryModel> {
    public final InstallmentViewModel viewModel;
    public SettingsForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }
    @Override
    public final void onSuccess(AccountSummaryModel result) { viewModel.settings.setValue(result); }
}
