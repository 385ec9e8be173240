package io.codevo.ykb.emvauth.sdk;

/**
 * EMV runtime wrapper analogous to {@link EmvRuntimeException}.
 */
public final class EmvWrappedException extends RuntimeException {
    /**
     * Same shape as EmvRuntimeException but a distinct type, so catching one misses the other.
     */
    public EmvWrappedException(Throwable cause) {
        super(cause);
    }
}
