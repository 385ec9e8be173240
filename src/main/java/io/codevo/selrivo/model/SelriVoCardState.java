package io.codevo.selrivo.model;

/**
 * State of a payment card in the wallet (SelriVoCard.cardState). Only the state the code sets by
 * name is listed: SelriVoCardManager reports TROY cards as ACTIVATED.
 */
public enum SelriVoCardState {
    ACTIVATED
}
