package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * On dialog cancel, clears either the map selection or the search text, then clears the dialog flag.
 */
public final class ResetFlagOnCancelCallback implements DialogUtils.CancelListener {
    public final CampaignFilterFragment fragment;

    public ResetFlagOnCancelCallback(CampaignFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        CampaignFilterFragment fragment = this.fragment;
        // In displayMode 1 the map selection is cleared. Otherwise the search text is cleared and
        // then passes through the debounce.
        if (fragment.viewModel.displayMode == 1) {
            fragment.mapFragment.clearSelection();
        } else {
            fragment.searchFragment.searchEditText.setText("");
        }
        this.fragment.dialogShown = Boolean.FALSE;
    }
}
