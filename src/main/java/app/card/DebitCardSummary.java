/*
 * Pairs a CardAccountSummary for a card with a DebitAccount; the class declares no accessors.
 */
package app.card;

public final class DebitCardSummary {
    private CardAccountSummary debitCardSummaryModel;
    private DebitAccount mainAccountSummaryModel;
}
