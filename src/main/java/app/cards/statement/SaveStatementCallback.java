/*
 * Confirm handler for the statement download dialog. At confirm time it shares the
 * StatementFragment view model's current imageType and imageBytes as a PDF through
 * CommonUtilities.sharePdf.
 */
package app.cards.statement;

import app.util5.CommonUtilities;
import io.codevo.wallet.common.util.DialogUtils;

public final class SaveStatementCallback
implements DialogUtils.ConfirmListener {
    public final StatementFragment parent;

    public SaveStatementCallback(StatementFragment StatementFragment) {
        this.parent = StatementFragment;
    }

    @Override
    public final void onConfirm() {
        StatementFragment statementFragment = this.parent;
        CommonUtilities.sharePdf(statementFragment.getContext(), statementFragment.viewModel.imageType.getValue(), statementFragment.viewModel.imageBytes.getValue());
    }
}
