/*
 * Three abort causes: a wallet cancel request, a card error or a terminal error.
 */
package io.codevo.selrivo.model;

public enum SelriVoAbortReason {
    WALLET_CANCEL_REQUEST, CARD_ERROR, TERMINAL_ERROR
}
