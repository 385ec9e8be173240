/*
 * Merges a refreshed transaction response into the page summary already cached for a
 * CardsViewModel. It replaces that summary's card transactions and period list, and publishes them
 * only when the page is the current one.
 */
package app.wallet.viewmodel2;

import app.points2.PointSummary;
import app.points2.PointTransactionsResponse;
import app.viewmodel3.BaseViewModel2;

public final class CardsRefreshCallback extends BaseViewModel2.BaseCallback<PointTransactionsResponse> {
    public final int page;
    public final CardsViewModel viewModel;

    public CardsRefreshCallback(CardsViewModel viewModel, int page) {
        viewModel.super();
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(PointTransactionsResponse pointTransactionsResponse) {
        handleSuccess(pointTransactionsResponse);
    }

    public void handleSuccess(PointTransactionsResponse response) {
        // The page must already be cached by an earlier page load. getCardPage returns null for an
        // unknown page, and the next line dereferences the result.
        PointSummary pointSummary = this.viewModel.state.getCardPage(this.page);
        pointSummary.getTransactionList().setCardTransactions(response.getTransactionList().getCardTransactions());
        pointSummary.setPeriodList(response.getPeriodList());
        // The cache is updated first, so switching back to this page later shows the refreshed
        // data even when it isn't published now.
        if (this.page == this.viewModel.currentPage) {
            this.viewModel.transactions.setValue(response.getTransactionList().getCardTransactions());
            this.viewModel.items.setValue(response.getPeriodList());
            this.viewModel.isReady.setValue(Boolean.TRUE);
        }
    }
}
