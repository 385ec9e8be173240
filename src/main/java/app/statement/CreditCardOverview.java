/*
 * Holds credit card listing data: available currencies, flags for corporate, favourite and
 * individual cards and for the cancel-virtual-card button, a message string and the grouped card
 * lists.
 */
package app.statement;

import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;

public final class CreditCardOverview extends VersionedModel {

    private List<SelectionItem> availableCurrencies;
    private Boolean cancelVirtualCardButtonVisible;
    private String cardEcommerceAuthLinkMessage;
    private Boolean customerHasCorporateCreditCard;
    private Boolean customerHasFavouriteCreditCard;
    private Boolean customerHasIndividualCreditCard;
    private CreditCardCollection allCreditCardList;
}
