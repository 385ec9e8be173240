/*
 * Handles one page of point data for a ProfileViewModel. The page always leaves the pending list.
 * On success it is cached in PagingState with status and retries reset to 0. When the page is
 * current, the callback publishes the profile and account info, the card and term lists, both
 * loading flags as false, and three flags derived from the summary, then resets the selected tab.
 */
package app.wallet.viewmodel2;

import java.math.BigDecimal;
import java.util.List;

import app.telemetry.CollectionUtils;
import app.card.CardDetails;
import app.points2.PointSummary;
import app.viewmodel3.BaseViewModel2;

public final class ProfileCardsCallback extends BaseViewModel2.BaseCallback<PointSummary> {
    public final List<CardDetails> cards;
    public final int page;
    public final ProfileViewModel viewModel;

    public ProfileCardsCallback(ProfileViewModel viewModel, int page, List<CardDetails> cards) {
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
        this.viewModel.state.removePendingCard(this.page);
    }

    public void handleSuccess(PointSummary pointSummary) {
        // The page is taken off the pending list before caching, matching onError, so it never
        // stays pending after a response.
        this.viewModel.state.removePendingCard(this.page);
        this.viewModel.state.cardPages.put(this.page, pointSummary);
        this.viewModel.state.setPageStatus(this.page, 0);
        this.viewModel.state.setPageRetries(this.page, 0);
        // Responses for other pages only fill the cache.
        if (this.page == this.viewModel.currentPage) {
            this.viewModel.profileInfo.setValue(pointSummary.getWorldPointInfoModel());
            this.viewModel.accountInfo.setValue(pointSummary.getPlusPointInfoModel());
            this.viewModel.cards.setValue(pointSummary.getAvansPointList());
            // Both loading flags are cleared together, since this single response carries cards
            // and transactions.
            this.viewModel.cardsLoading.setValue(Boolean.FALSE);
            this.viewModel.transactionsLoading.setValue(Boolean.FALSE);
            // hasCredits is TRUE only for a non-empty advance point list. A null list gives FALSE.
            if (CollectionUtils.isNotEmpty(pointSummary.getAvansPointList())) {
                this.viewModel.hasCredits.setValue(Boolean.TRUE);
            } else {
                this.viewModel.hasCredits.setValue(Boolean.FALSE);
            }
            // A single card gives FALSE whatever its type.
            this.viewModel.hasNonDebit.setValue(ProfileViewModel.hasNonDebitCard(this.cards));
            // hasPendingItems follows whether the term point list is non-empty, the same list
            // published to items below.
            if (CollectionUtils.isNotEmpty(pointSummary.getTermPointList())) {
                this.viewModel.hasPendingItems.setValue(Boolean.TRUE);
            } else {
                this.viewModel.hasPendingItems.setValue(Boolean.FALSE);
            }
            this.viewModel.items.setValue(pointSummary.getTermPointList());
            // compareTo ignores scale, so 0.00 counts as zero and not as a
            // change. getPlusPointInfoModel must not be null here.
            if (isZero(pointSummary.getPlusPointInfoModel().getPoints()) && isZero(pointSummary.getPlusPointInfoModel().getAmount())) {
                this.viewModel.hasBalanceChange.setValue(Boolean.FALSE);
            } else {
                // A null points or amount is not counted as zero, so it sets TRUE. For example,
                // points 0 and amount 12.50 give TRUE, while 0.00 and 0 give FALSE.
                this.viewModel.hasBalanceChange.setValue(Boolean.TRUE);
            }
            this.viewModel.transactions.setValue(pointSummary.getTransactionList().getAccountTransactions());
            this.viewModel.details.setValue(pointSummary.getPeriodList());
            this.viewModel.loaded.setValue(Boolean.TRUE);
            // Each new summary for the current page resets the selected tab to the first.
            this.viewModel.selectedTab.setValue(0);
        }
    }

    /**
     * Null gives false. For example, 0.000 gives true and 0.01 gives false.
     */
    private static boolean isZero(BigDecimal value) {
        return value != null && BigDecimal.ZERO.compareTo(value) == 0;
    }
}
