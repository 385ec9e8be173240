package app.cards.statement;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Cancelling takes no action, and nothing is shared.
 */
public final class TransactionDialogCancelListener implements DialogUtils2.CancelListener {
	@Override
	public final void onCancel() {
	}
}
