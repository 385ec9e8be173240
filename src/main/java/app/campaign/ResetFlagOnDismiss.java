package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Clears the dialog flag of the filter screen once the dialog is confirmed.
 */
public final class ResetFlagOnDismiss implements DialogUtils.ConfirmListener {
    /**
     * The filter fragment whose dialogShown flag is cleared on confirm.
     */
    public final CampaignFilterFragment fragment;

    public ResetFlagOnDismiss(CampaignFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.dialogShown = Boolean.FALSE;
    }
}
