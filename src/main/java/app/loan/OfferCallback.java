/*
 * Handles an approval request for QuoteViewModel. A success is posted on offerResult; a server
 * error shows its first message and, for a phone error, switches three screen flags. An error that
 * is not an ErrorException, or that has no items, changes nothing.
 */
package app.loan;

import app.installment.ApprovalResult;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public final class OfferCallback extends BaseViewModel2.BaseCallback<ApprovalResult> {
    public final QuoteViewModel viewModel;

    public OfferCallback(QuoteViewModel quoteViewModel) {
        quoteViewModel.super();
        this.viewModel = quoteViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            List<ErrorItem> list = errorException.errors;
            if (list == null || list.isEmpty()) {
                return;
            }
            QuoteViewModel quoteViewModel = this.viewModel;
            quoteViewModel.loadingVisible.setValue(Boolean.TRUE);
            ErrorItem errorItem = errorException.errors.get(0);
            quoteViewModel.quoteError.setValue(errorItem.getMessage());
            // The flow goes on only for an item whose additional data maps OnlineBikErrorType to
            // PHONE_ERROR; a missing map or any other value stops after the message is posted.
            if (errorItem.getAdditionalData() == null || !"PHONE_ERROR".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                return;
            }
            // For a phone error, a document becomes needed, the quote is marked ready and the
            // phone is no longer required.
            quoteViewModel.documentNeeded.setValue(Boolean.TRUE);
            quoteViewModel.quoteReady.setValue(Boolean.TRUE);
            quoteViewModel.phoneRequired.setValue(Boolean.FALSE);
        }
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(ApprovalResult approvalResult) {
        this.viewModel.offerResult.setValue(approvalResult);
    }
}
