/*
 * Publishes a successful LimitDetails response to details, the same holder DetailsForwarder
 * writes, so the later success is what observers see.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import app.limit.LimitDetails;

public final class ResultForwarder extends BaseCallback<LimitDetails> {
    public final InstallmentViewModel viewModel;
    public ResultForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(LimitDetails result) { viewModel.details.setValue(result); }
}
