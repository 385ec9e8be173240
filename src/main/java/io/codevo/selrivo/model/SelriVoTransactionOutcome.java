/*
 * Five outcomes: online authorization, offline authentication, a decline by terminal or card, or a
 * required wallet action.
 */
package io.codevo.selrivo.model;

public enum SelriVoTransactionOutcome {
    AUTHORIZE_ONLINE, AUTHENTICATE_OFFLINE, DECLINE_BY_TERMINAL, DECLINE_BY_CARD, WALLET_ACTION_REQUIRED
}
