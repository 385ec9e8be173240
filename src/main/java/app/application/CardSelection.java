/*
 * Stores one selected card as an Integer index, null until setCardIdx runs, with no range check.
 */
package app.application;

public final class CardSelection {

    private Integer cardIdx;

    public final void setCardIdx(Integer cardIdx) {
        this.cardIdx = cardIdx;
    }
}
