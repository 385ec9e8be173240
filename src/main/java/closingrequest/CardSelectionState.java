package closingrequest;

/**
 * Body of the card closing-settings calls for one card: its card type and its position in the
 * card list; null until set.
 */
public final class CardSelectionState {
    private Integer cardType;
    private Integer position;

    public final void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
