/*
 * Confirm listener that calls addPlate(true) on the owner's view model when the status "C"
 * confirmation dialog in PlateAddFragment is accepted.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class ItemSelectCallback implements DialogUtils.ConfirmListener {
    public final PlateAddFragment owner;

    public ItemSelectCallback(PlateAddFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        this.owner.viewModel.addPlate(true);
    }
}
