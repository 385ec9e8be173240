/*
 * Bundles the overview of all credit cards with the summary list of all debit cards.
 */
package app.statement;

import model4.VersionedModel;

public final class CreditCardList extends VersionedModel {
    private CreditCardOverview allCreditCards;
    private DebitCardSummaryList allDebitCards;
}
