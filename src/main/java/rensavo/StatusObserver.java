/*
 * Follows the load state of one card toggle and settles the holder's isDefault: FAILED sets it to
 * the opposite of checked, READY sets it to checked, and any other state leaves it unchanged. In
 * every case the row at position in the fragment's switch adapter is redrawn.
 */
package rensavo;

import androidx.lifecycle.Observer;

import model4.LoadState;
import app.cards3.CardStateHolder;

public final class StatusObserver implements Observer {
    public final int position;
    public final RensaVoFragment fragment;
    public final boolean checked;
    public final CardStateHolder viewModel;

    public StatusObserver(RensaVoFragment fragment, CardStateHolder cardStateHolder, boolean checked, int position) {
        this.fragment = fragment;
        this.viewModel = cardStateHolder;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        StatusObserver statusObserver;
        // Values must be LoadState or the cast throws; a null value matches neither branch and
        // only redraws the row.
        LoadState loadState = (LoadState) obj;
        if (loadState == LoadState.FAILED) {
            statusObserver = this;
            statusObserver.viewModel.isDefault = Boolean.valueOf(!statusObserver.checked);
        } else {
            statusObserver = this;
            if (loadState == LoadState.READY) {
                statusObserver.viewModel.isDefault = Boolean.valueOf(statusObserver.checked);
            }
        }
        // Runs for every state, LOADING included, so the row is redrawn on each change.
        statusObserver.fragment.paymentHelper.notifyItemChanged(statusObserver.position);
    }
}
