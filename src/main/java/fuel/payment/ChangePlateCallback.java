/*
 * Passes the status string of a successful plate-change reply into
 * ChangePlateViewModel.plateResult; failures are left to the BaseCallback behavior.
 */
package fuel.payment;

import app.viewmodel3.BaseViewModel2;

import app.points3.StatusHolder;

public final class ChangePlateCallback extends BaseViewModel2.BaseCallback<StatusHolder> {

    public final ChangePlateViewModel viewModel;

    public ChangePlateCallback(final ChangePlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final StatusHolder holder) {
        viewModel.plateResult.setValue(holder.getStatus());
    }


}
