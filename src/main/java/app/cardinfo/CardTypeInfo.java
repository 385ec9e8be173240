/*
 * Carries a single card type string, readable through one getter.
 */
package app.cardinfo;

public final class CardTypeInfo {
    private String cardType;

    public final String getCardType() {
        return cardType;
    }
}
