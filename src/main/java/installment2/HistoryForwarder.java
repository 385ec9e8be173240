/*
 * Publishes a successful CardTransactionLimits response unchanged to the view model's history
 * holder, so its observers receive the latest limits; errors are left to BaseCallback.
 */
package installment2;

import app.card.limits.CardTransactionLimits;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class HistoryForwarder extends BaseCallback<CardTransactionLimits> {
    public final InstallmentViewModel viewModel;
    public HistoryForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardTransactionLimits result) { viewModel.history.setValue(result); }
}
