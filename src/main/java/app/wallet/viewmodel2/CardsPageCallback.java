/*
 * Handles the result of loading one page of point data for a CardsViewModel. Success and error
 * both take the page off the view model's pending list. On success, the summary is cached in
 * PagingState, and the page's status and retry count are reset to 0. Live data is published only
 * if the page is still the view model's currentPage.
 */
package app.wallet.viewmodel2;

import java.util.List;

import app.card.CardDetails;
import app.points2.PointSummary;
import app.viewmodel3.BaseViewModel2;

public final class CardsPageCallback extends BaseViewModel2.BaseCallback<PointSummary> {
    public final List<CardDetails> cards;
    public final int page;
    public final CardsViewModel viewModel;

    public CardsPageCallback(CardsViewModel viewModel, int page, List<CardDetails> cards) {
        // BaseCallback is an inner class of BaseViewModel2, so this qualified super call binds the
        // callback to the given view model.
        viewModel.super();
        this.viewModel = viewModel;
        this.page = page;
        this.cards = cards;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(PointSummary pointSummary) {
        handleSuccess(pointSummary);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable error) {
        // A failed page is only removed from the pending list. Nothing is cached and its status
        // and retries stay as they were.
        this.viewModel.state.removePendingCard(this.page);
    }

    public void handleSuccess(PointSummary pointSummary) {
        this.viewModel.state.removePendingCard(this.page);
        this.viewModel.state.cardPages.put(this.page, pointSummary);
        this.viewModel.state.setPageStatus(this.page, 0);
        this.viewModel.state.setPageRetries(this.page, 0);
        // A response for a page the user has left is still cached but never shown.
        if (this.page == this.viewModel.currentPage) {
            this.viewModel.allCards.setValue(pointSummary.getMerchantPointInfoList());
            // This must follow the allCards update, because refreshVisibleCards reads allCards to
            // derive visibleCards and canExpand.
            this.viewModel.refreshVisibleCards();
            this.viewModel.transactions.setValue(pointSummary.getTransactionList().getCardTransactions());
            this.viewModel.items.setValue(pointSummary.getPeriodList());
            this.viewModel.isReady.setValue(Boolean.TRUE);
            this.viewModel.selectedTab.setValue(0);
            this.viewModel.needsVerification.setValue(CardsViewModel.hasNonDebitCard(this.cards));
        }
    }
}
