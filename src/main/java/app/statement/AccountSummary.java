/*
 * Pairs a main DebitAccount summary with a debit card CardAccountSummary; only the first is
 * exposed, returned as stored and null if never filled.
 */
package app.statement;

import app.card.CardAccountSummary;
import app.card.DebitAccount;

public final class AccountSummary {

    private DebitAccount mainAccountSummaryModel;
    private CardAccountSummary debitCardSummaryModel;

    public final DebitAccount getMainAccountSummary() {
        return mainAccountSummaryModel;
    }
}
