/*
 * Publishes a successful CardActivationModel response unchanged to the view model's statementData
 * holder, notifying its observers and replacing any earlier value; errors are left to
 * BaseCallback.
 */
package installment2;

import app.models.card.CardActivationModel;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class StatementForwarder extends BaseCallback<CardActivationModel> {
    public final InstallmentViewModel viewModel;
    public StatementForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardActivationModel result) { viewModel.statementData.setValue(result); }
}
