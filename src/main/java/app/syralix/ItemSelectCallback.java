package app.syralix;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm handler for the "C" submit status. It adds the plate again, this time passing true.
 */
public final class ItemSelectCallback implements DialogUtils2.ConfirmListener {
    public final PlateAddFragment owner;

    public ItemSelectCallback(PlateAddFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        this.owner.viewModel.addPlate(true);
    }
}
