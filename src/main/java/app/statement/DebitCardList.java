/*
 * Adds debit card and virtual debit card lists to CardListResponse; it is non-final because
 * DebitCardSummaryList extends it.
 */
package app.statement;

import app.card.CardAccountSummary;
import app.card.CardSummaryDetails;
import java.util.List;
import model4.CardListResponse;

public class DebitCardList extends CardListResponse {

    private List<CardAccountSummary> debitCardList;
    private List<CardSummaryDetails> virtualDebitCardList;
}
