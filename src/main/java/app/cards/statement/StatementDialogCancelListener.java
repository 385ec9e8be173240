/*
 * Cancel action for the monthly statement share dialog; it does nothing.
 */
package app.cards.statement;

import io.codevo.wallet.common.util.DialogUtils;

public final class StatementDialogCancelListener implements DialogUtils.CancelListener {
	@Override
	public final void onCancel() {
	}
}
