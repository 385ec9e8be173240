package io.codevo.ykb.emvauth.sdk;

/**
 * Runtime wrapper around a throwable that is passed as the cause.
 *
 * <p>{@link #getCause()} returns the original throwable.
 */
public final class SdkRuntimeException extends RuntimeException {
    /**
     * Unchecked; the message is taken from the cause's toString(), or null when cause is null.
     */
    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
