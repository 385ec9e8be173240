/*
 * Writes the reply status of AddPlateViewModel.deletePlate into plateStatus, so observers read a
 * single field for both success and failure.
 */
package fuel.payment;

import app.viewmodel3.BaseViewModel2;

import app.points3.StatusHolder;

public final class PlateStatusCallback extends BaseViewModel2.BaseCallback<StatusHolder> {

    public final AddPlateViewModel viewModel;

    public PlateStatusCallback(final AddPlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final StatusHolder holder) {
        viewModel.plateStatus.setValue(holder.getStatus());
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.plateStatus.setValue("F");
    }

}
