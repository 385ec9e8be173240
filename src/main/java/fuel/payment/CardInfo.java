/*
 * An immutable pair of card number and product id; CommissionCallback fills it and leaves either
 * value null when absent.
 */
package fuel.payment;

public final class CardInfo {

    public CardInfo(String cardNumber, String cardProductId) {
        this.cardNumber = cardNumber;
        this.cardProductId = cardProductId;
    }

    public final String cardNumber;
    public final String cardProductId;

}
