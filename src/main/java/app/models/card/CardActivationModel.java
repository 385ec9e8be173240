/*
 * Data for card activation: the selectable day and limit options, the account number, a card
 * summary and a flag for whether a physical card exists.
 */
package app.models.card;

import java.util.List;

import app.card.CardSummaryDetails;
import model4.SelectionItem;

public final class CardActivationModel {
    private List<SelectionItem> dayOptions;
    private List<SelectionItem> limitOptions;
    private Boolean hasPhysicalCard;
    private String accountNo;
    private CardSummaryDetails cardModel;

    public final String getAccountNo() {
        return accountNo;
    }

    public final CardSummaryDetails getCardModel() {
        return cardModel;
    }

    public final List<SelectionItem> getDayOptions() {
        return dayOptions;
    }

    /**
     * The flag is a boxed Boolean, so it may be null, and unboxing it directly would then throw.
     */
    public final Boolean getHasPhysicalCard() {
        return hasPhysicalCard;
    }
}
