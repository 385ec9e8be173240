/*
 * Carries a selected card index and a tckn string; unlike the sibling requests it extends
 * VersionedModel rather than BaseRequest.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.VersionedModel;

public final class CardTcknRequest extends VersionedModel {

    private int selectedCardIndex;

    private String tckn;

    public CardTcknRequest() {
    }

    public final void setSelectedCardIndex(int selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setTckn(String tckn) {
        this.tckn = tckn;
    }
}
