/*
 * Adds a card type, a selected order index and agreement fields to BaseRequest.
 */
package app.model.request;

import model4.BaseRequest;

public final class OrderRequest extends BaseRequest {

    private String cardType;

    private Boolean newStatus;

    private Boolean agreementConfirmed;

    private Integer selectedOrderIdx;

    /**
     * Sets agreementConfirmed to true; nothing in this class clears it once it is set.
     */
    public final void confirmAgreement() {
        this.agreementConfirmed = true;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setSelectedOrderIndex(Integer selectedOrderIdx) {
        this.selectedOrderIdx = selectedOrderIdx;
    }
}
