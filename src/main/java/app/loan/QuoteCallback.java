/*
 * Handles the CreditApplicationInfo request of QuoteViewModel. A success is posted on quoteResult,
 * while an ErrorException with at least one item shows its first message on quoteError and may
 * switch the flags. Its error handling matches OfferCallback step for step, with the phone check
 * written as a positive condition.
 */
package app.loan;

import app.installment.CreditApplicationInfo;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public final class QuoteCallback extends BaseViewModel2.BaseCallback<CreditApplicationInfo> {
    public final QuoteViewModel viewModel;

    public QuoteCallback(QuoteViewModel quoteViewModel) {
        quoteViewModel.super();
        this.viewModel = quoteViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            List<ErrorItem> list = errorException.errors;
            // A throwable that is not an ErrorException, or an empty item list, returns without
            // touching any LiveData, so the screen keeps its current state.
            if (list == null || list.isEmpty()) {
                return;
            }
            QuoteViewModel quoteViewModel = this.viewModel;
            quoteViewModel.loadingVisible.setValue(Boolean.TRUE);
            ErrorItem errorItem = errorException.errors.get(0);
            quoteViewModel.quoteError.setValue(errorItem.getMessage());
            // The null check on the additional data comes first because the map is then read with
            // get.
            if (errorItem.getAdditionalData() != null && "PHONE_ERROR".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                quoteViewModel.documentNeeded.setValue(Boolean.TRUE);
                quoteViewModel.quoteReady.setValue(Boolean.TRUE);
                quoteViewModel.phoneRequired.setValue(Boolean.FALSE);
            }
        }
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(CreditApplicationInfo creditApplicationInfo) {
        this.viewModel.quoteResult.setValue(creditApplicationInfo);
    }
}
