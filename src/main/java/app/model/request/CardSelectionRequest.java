/*
 * Holds a nullable card index and card type, each set by its own setter with no validation.
 */
package app.model.request;

public final class CardSelectionRequest {

    private Integer cardIndex;

    private String cardType;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
