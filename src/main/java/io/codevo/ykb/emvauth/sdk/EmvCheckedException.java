package io.codevo.ykb.emvauth.sdk;

/**
 * Generic checked EMV failure with descriptive message.
 */
public final class EmvCheckedException extends Exception {
    /**
     * Checked counterpart of EmvFailureException; the message is used unchanged.
     */
    public EmvCheckedException(String message) {
        super(message);
    }
}
