/*
 * On dialog cancel, sets the card holder's isDefault to the opposite of checked and redraws that
 * row of the fragment's switch adapter, so the row shows the value from before the toggle.
 */
package rensavo;

import io.codevo.wallet.common.util.DialogUtils;

import app.cards3.CardStateHolder;

public final class RevertToggleOnCancel implements DialogUtils.CancelListener {
    public final int position;
    public final RensaVoFragment fragment;
    public final boolean checked;
    public final CardStateHolder viewModel;

    public RevertToggleOnCancel(RensaVoFragment fragment, CardStateHolder cardStateHolder, boolean checked, int position) {
        this.fragment = fragment;
        this.viewModel = cardStateHolder;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        this.viewModel.isDefault = Boolean.valueOf(!this.checked);
        // Only this row is redrawn, so position must be the holder's index in paymentHelper.
        this.fragment.paymentHelper.notifyItemChanged(this.position);
    }
}
