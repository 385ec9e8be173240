/*
 * Undoes the consent switch when the additional-limit dialog is cancelled.
 */
package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class ToggleRevertCancelListener implements DialogUtils.CancelListener {
    public final CardDetailFragment fragment;

    public ToggleRevertCancelListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // Written after the touched flag was cleared, so the consent observer does not fetch the
        // agreement again.
        fragment.viewModel.consentGiven.setValue(false);
    }
}
