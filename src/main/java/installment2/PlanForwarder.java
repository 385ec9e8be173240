/*
 * Publishes a successful CreditCardOverview response unchanged to the view model's planData
 * holder, replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class PlanForwarder extends BaseCallback<CreditCardOverview> {
    public final InstallmentViewModel viewModel;
    public PlanForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CreditCardOverview result) { viewModel.planData.setValue(result); }
}
