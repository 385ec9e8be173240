/*
 * Mutable virtual credit card record holding an available limit, a card number and the
 * MainCreditCard it belongs to, with plain getters and setters.
 */
package cardinfo;

import java.math.BigDecimal;

public final class VirtualCreditCard {

    private BigDecimal availableLimit;

    private String cardNo;

    private MainCreditCard mainCard;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final MainCreditCard getMainCard() {
        return this.mainCard;
    }

    public final void setAvailableLimit(BigDecimal bigDecimal) {
        this.availableLimit = bigDecimal;
    }

    public final void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Stores the reference as given, so the same MainCreditCard object can be shared with other
     * records.
     */
    public final void setMainCard(MainCreditCard mainCreditCard) {
        this.mainCard = mainCreditCard;
    }
}
