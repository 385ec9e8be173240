/*
 * Extends DebitCardList with a tab flag, an e-commerce flag, a selected card index and a corporate
 * debit card list.
 */
package app.statement;

import app.card.CardAccountSummary;
import java.util.List;

public final class DebitCardSummaryList extends DebitCardList {

    private Boolean showTab;
    private Boolean eCommerceAuth;
    private Integer selectedCardIndex;
    private List<CardAccountSummary> corpDebitCardList;
}
