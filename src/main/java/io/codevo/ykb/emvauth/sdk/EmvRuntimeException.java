package io.codevo.ykb.emvauth.sdk;

/**
 * EMV runtime wrapper around a throwable that is passed as the cause.
 */
public final class EmvRuntimeException extends RuntimeException {
    /**
     * Unchecked; the message is the cause's toString(), or null when cause is null.
     */
    public EmvRuntimeException(Throwable cause) {
        super(cause);
    }
}
