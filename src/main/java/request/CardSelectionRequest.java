/*
 * Request carrying a card password and the selected card type, both set through setters.
 */
package request;

import model4.BaseRequest;

public final class CardSelectionRequest extends BaseRequest {
    private String cardPassword;
    private String selectedType;

    public final void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public final void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }
}
