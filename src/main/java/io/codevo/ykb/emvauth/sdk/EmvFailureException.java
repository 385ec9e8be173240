package io.codevo.ykb.emvauth.sdk;

/**
 * EMV operation failed.
 */
public final class EmvFailureException extends RuntimeException {
    /**
     * Unchecked; the message is used unchanged, unlike the card exceptions that add a prefix.
     */
    public EmvFailureException(String message) {
        super(message);
    }
}
