package abort;

/**
 * Why the payment engine aborted a contactless or remote transaction; the wallet maps it by name
 * onto its own SelriVoAbortReason.
 */
public enum AbortReason {
    WALLET_CANCEL_REQUEST, CARD_ERROR, TERMINAL_ERROR
}
