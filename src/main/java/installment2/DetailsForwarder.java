/*
 * Publishes a successful LimitDetails response unchanged to details; ResultForwarder writes the
 * same holder, so the later success wins.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import app.limit.LimitDetails;

public final class DetailsForwarder extends BaseCallback<LimitDetails> {
    public final InstallmentViewModel viewModel;
    public DetailsForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(LimitDetails result) { viewModel.details.setValue(result); }
}
