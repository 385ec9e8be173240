package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Clears the dialog flag of the filter screen once the dialog is confirmed.
 */
public final class ResetFlagOnCancel implements DialogUtils.ConfirmListener {
    public final CampaignFilterFragment fragment;

    public ResetFlagOnCancel(CampaignFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // Only the flag changes here; no map selection or search text is cleared.
        fragment.dialogShown = Boolean.FALSE;
    }
}
