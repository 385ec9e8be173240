package io.codevo.wallet.common.util;

import app.cards.statement.DebitAccountSummaryFragment;
import app.util5.CommonUtilities;

/**
 * Confirm callback of the debit statement share dialog; kind 3 shares the loaded statement PDF
 * under its file name, as the expenditure screen's kind 3 does.
 */
public final class ConfirmListener implements DialogUtils.ConfirmListener {
    public final int kind;
    public final Object target;

    public ConfirmListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        DebitAccountSummaryFragment fragment = (DebitAccountSummaryFragment) target;
        CommonUtilities.sharePdf(fragment.getContext(), fragment.viewModel.imageUrl.getValue(),
                fragment.viewModel.imageBytes.getValue());
    }
}
