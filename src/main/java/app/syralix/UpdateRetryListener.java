/*
 * Confirm listener for the plate failure dialog that resubmits the change for the update screen's
 * selected index, passing true where the submit button passes false.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

import fuel.payment.ChangePlateViewModel;

public final class UpdateRetryListener implements DialogUtils.ConfirmListener {
    public final PlateUpdateFragment fragment;
    public final ChangePlateViewModel changeModel;

    public UpdateRetryListener(PlateUpdateFragment fragment, ChangePlateViewModel changeModel) {
        this.fragment = fragment;
        this.changeModel = changeModel;
    }

    @Override
    public final void onConfirm() {
        changeModel.changePlate(fragment.selectedIndex, true);
    }
}
