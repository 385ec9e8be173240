/*
 * Wraps a single card type string, which stays null until setCardType is called.
 */
package app.model.request;

public final class CardTypeRequest {

    private String cardType;

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
