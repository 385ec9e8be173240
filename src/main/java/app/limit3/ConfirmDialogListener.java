/*
 * Confirmation callback for the limit information dialog: when the user confirms, it sets the
 * fragment's auto-limit-increase confirmation value to true on its RequestLimitViewModel.
 */
package app.limit3;

import io.codevo.wallet.common.util.DialogUtils;

final class ConfirmDialogListener implements DialogUtils.ConfirmListener {

    private final CreditLimitInfoFragment fragment;

    ConfirmDialogListener(CreditLimitInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.getConfirmAutoLimitIncrease().setValue(Boolean.TRUE);
    }
}
