/*
 * Merges a refreshed transaction response into the cached page summary for a ProfileViewModel. It
 * replaces only the account transactions and the period list, and publishes them when the page is
 * current.
 */
package app.wallet.viewmodel2;

import app.points2.PointSummary;
import app.points2.PointTransactionsResponse;
import app.viewmodel3.BaseViewModel2;

public final class ProfileTransactionsCallback extends BaseViewModel2.BaseCallback<PointTransactionsResponse> {
    public final int page;
    public final ProfileViewModel viewModel;

    public ProfileTransactionsCallback(ProfileViewModel viewModel, int page) {
        viewModel.super();
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(PointTransactionsResponse pointTransactionsResponse) {
        handleSuccess(pointTransactionsResponse);
    }

    public void handleSuccess(PointTransactionsResponse pointTransactionsResponse) {
        // The page must already be cached by ProfileCardsCallback. getCardPage returns null for an
        // unknown page, and the next line dereferences the result.
        PointSummary pointSummary = this.viewModel.state.getCardPage(this.page);
        // Only account transactions are replaced. Card transactions in the same summary are left
        // as they were.
        pointSummary.getTransactionList().setAccountTransactions(pointTransactionsResponse.getTransactionList().getAccountTransactions());
        pointSummary.setPeriodList(pointTransactionsResponse.getPeriodList());
        if (this.page == this.viewModel.currentPage) {
            this.viewModel.transactions.setValue(pointTransactionsResponse.getTransactionList().getAccountTransactions());
            this.viewModel.details.setValue(pointTransactionsResponse.getPeriodList());
            this.viewModel.loaded.setValue(Boolean.TRUE);
        }
    }
}
