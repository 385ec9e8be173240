/*
 * Delivers the outcome of the add-plate request to AddPlateViewModel. A successful reply puts its
 * status string into submitResponse; a failure sets plateAdded to true instead.
 */
package fuel.payment;

import app.viewmodel3.BaseViewModel2;

import app.points3.StatusHolder;

public final class AddPlateSubmitCallback extends BaseViewModel2.BaseCallback<StatusHolder> {

    public final AddPlateViewModel viewModel;

    public AddPlateSubmitCallback(final AddPlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final StatusHolder holder) {
        viewModel.submitResponse.setValue(holder.getStatus());
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.plateAdded.setValue(true);
    }


}
