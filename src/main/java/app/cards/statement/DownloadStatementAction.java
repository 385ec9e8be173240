/*
 * Confirm action for the monthly statement share dialog. It decodes the Base64 PDF in the
 * statement view model's current response and passes the bytes, with the response's file name, to
 * the share helper.
 */
package app.cards.statement;

import android.content.Context;
import android.util.Base64;

import io.codevo.wallet.common.util.DialogUtils;

import app.util5.CommonUtilities;

public final class DownloadStatementAction implements DialogUtils.ConfirmListener {
	public final PrepaidMonthlyStatementFragment.HasMoreObserver owner;

	public DownloadStatementAction(PrepaidMonthlyStatementFragment.HasMoreObserver owner) {
		this.owner = owner;
	}

	@Override
	public final void onConfirm() {
		PrepaidMonthlyStatementFragment.HasMoreObserver observer = this.owner;
		Context context = observer.fragment.getContext();
		// Flag 0 is Base64.DEFAULT.
		byte[] decodedTransactionPdf = Base64.decode(observer.fragment.viewModel.response.getValue().getPdfData(), 0);
		CommonUtilities.sharePdf(context, observer.fragment.viewModel.response.getValue().getFileName(), decodedTransactionPdf);
	}
}
