/*
 * Request object extending BaseRequest that carries a selected card index and card type, set
 * through setters only; either may stay null.
 */
package app.selection;

import model4.BaseRequest;

public final class CardSelection extends BaseRequest {
    private Integer selectedCardIndex;
    private String selectedCardType;

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setSelectedCardType(String selectedCardType) {
        this.selectedCardType = selectedCardType;
    }
}
