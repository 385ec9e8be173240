/*
 * Publishes a successful DigitalCardRequest response unchanged to the view model's postponeData
 * holder, notifying its observers and replacing any earlier value; errors are left to
 * BaseCallback.
 */
package installment2;

import app.models.card.DigitalCardRequest;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class PostponeForwarder extends BaseCallback<DigitalCardRequest> {
    public final InstallmentViewModel viewModel;
    public PostponeForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(DigitalCardRequest result) { viewModel.postponeData.setValue(result); }
}
