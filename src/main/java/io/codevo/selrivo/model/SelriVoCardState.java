package io.codevo.selrivo.model;

/**
 * State of a payment card in the wallet (SelriVoCard.cardState). Only the state the code sets by
 * name is listed: SelriVoCardManager reports TROY cards as ACTIVATED.
 */
public enum SelriVoCardState {
    ACTIVATED;

    /** The card SDK's state value 1 (active) is ACTIVATED; any other value has no state here (null). */
    public static SelriVoCardState fromValue(int value) {
        return value == 1 ? ACTIVATED : null;
    }
}
