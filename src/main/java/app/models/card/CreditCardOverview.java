/*
 * Groups the selectable days with the main and the virtual credit card models.
 * DaysAndCardsCallback and DaysAndCardsHandler cast a success payload to this type and post it to
 * daysAndCardsLiveData.
 */
package app.models.card;

import java.util.List;

import cardinfo.MainCreditCard;
import creditcard.VirtualCardModel;
import model4.SelectionItem;

public final class CreditCardOverview {
    private List<SelectionItem> days;

    public final List<SelectionItem> getDays() {
        return days;
    }

    private MainCreditCard mainCreditCardModel;

    public final MainCreditCard getMainCreditCardModel() {
        return mainCreditCardModel;
    }

    private VirtualCardModel virtualCreditCardModel;

    public final VirtualCardModel getVirtualCreditCardModel() {
        return virtualCreditCardModel;
    }
}
