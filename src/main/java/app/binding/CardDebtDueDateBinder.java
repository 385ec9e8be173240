/*
 * Static helper that passes a card summary's date range view model to the due-date view unchanged.
 */
package app.binding;

import app.cards5.CardSummaryViewModel;

import io.codevo.wallet.cards.cardlist.view.CardDebtDueDateView;

public final class CardDebtDueDateBinder {
    public static void bindDateViewModel(CardDebtDueDateView view, CardSummaryViewModel.DateRange rangeViewModel) {
        view.setDateViewModel(rangeViewModel);
    }
}
