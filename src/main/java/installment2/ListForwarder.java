/*
 * Publishes a successful CardSummaryData response unchanged to the view model's list holder,
 * replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import statementdefer.CardSummaryData;

public final class ListForwarder extends BaseCallback<CardSummaryData> {
    public final InstallmentViewModel viewModel;
    public ListForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardSummaryData result) { viewModel.list.setValue(result); }
}
