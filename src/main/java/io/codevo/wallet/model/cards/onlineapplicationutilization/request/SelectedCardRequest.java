/*
 * Request holding one nullable selected-card index on top of BaseRequest.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.BaseRequest;

public final class SelectedCardRequest extends BaseRequest {

    private Integer selectedCardIndex;

    public SelectedCardRequest() {
    }

    public final void setSelectedCardIndex(Integer no) {
        this.selectedCardIndex = no;
    }

}
