/*
 * Publishes a successful AccountDetails response unchanged to the view model's scheduleData
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.models.card.AccountDetails;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ScheduleForwarder extends BaseCallback<AccountDetails> {
    public final InstallmentViewModel viewModel;
    public ScheduleForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(AccountDetails result) { viewModel.scheduleData.setValue(result); }
}
