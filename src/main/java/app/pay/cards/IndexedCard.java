/*
 * Pairs a card with an int index. Both are fixed at construction and are only read afterwards.
 */
package app.pay.cards;

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

public final class IndexedCard {
    private PaymentBaseCardDTO cardDTO;
    private int index;

    public IndexedCard(PaymentBaseCardDTO cardDTO, int index) {
        this.cardDTO = cardDTO;
        this.index = index;
    }

    public final PaymentBaseCardDTO getCardDTO() {
        return this.cardDTO;
    }

    public final int getIndex() {
        return this.index;
    }
}
