/*
 * Confirm action for the transaction document dialog. It decodes the Base64 PDF held in the detail
 * view model's attachment and passes the bytes, with the attachment's file name, to the share
 * helper.
 */
package app.cards.statement;

import android.content.Context;
import android.util.Base64;

import io.codevo.wallet.common.util.DialogUtils;

import app.util5.CommonUtilities;

public final class SaveTransactionDocumentAction implements DialogUtils.ConfirmListener {
    public final TransactionDetailFragment.AttachmentObserver owner;

    public SaveTransactionDocumentAction(TransactionDetailFragment.AttachmentObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        TransactionDetailFragment.AttachmentObserver observer = this.owner;
        Context context = observer.fragment.getContext();
        // The attachment is read at confirm time, so it uses whatever value the model holds when
        // the user confirms.
        byte[] decodedTransactionPdf = Base64.decode(observer.fragment.viewModel.attachment.getValue().getPdfData(), 0);
        CommonUtilities.sharePdf(context, observer.fragment.viewModel.attachment.getValue().getFileName(), decodedTransactionPdf);
    }
}
