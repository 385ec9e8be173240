/*
 * Holds the state of a credit card list: the currencies on offer, the selected card index, a
 * detail model, a virtual card model, security code expiry text and the roof limit info. Only four
 * fields have getters, and each returns its value as stored.
 */
package creditcard;

import app.card.RoofLimitInfo;
import model4.SelectionItem;

import java.util.List;

public final class CreditCardListModel {
    private List<SelectionItem> availableCurrencies;
    private Boolean             cancelVirtualCardButtonVisible;
    private CreditCardDetailModel creditCardDetailModel;
    private VirtualCardModel    creditCardListVirtualCreditCardModel;
    private String              cvvExpireInfo;
    private RoofLimitInfo       roofInfoModel;
    private Integer             selectedCreditCardIndex;

    /**
     * May return null, since the field is a boxed Boolean.
     */
    public final Boolean getCancelVirtualCardButtonVisible() {
        return cancelVirtualCardButtonVisible;
    }

    public final VirtualCardModel getCreditCardListVirtualCreditCardModel() {
        return creditCardListVirtualCreditCardModel;
    }

    public final String getCvvExpireInfo() {
        return cvvExpireInfo;
    }

    public final RoofLimitInfo getRoofInfoModel() {
        return roofInfoModel;
    }
}
