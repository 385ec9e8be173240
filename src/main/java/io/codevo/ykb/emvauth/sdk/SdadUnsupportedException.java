package io.codevo.ykb.emvauth.sdk;

/**
 * Card does not support SDAD generation.
 */
public final class SdadUnsupportedException extends UnsupportedOperationException {
    /**
     * Unchecked via UnsupportedOperationException; note that the fixed message ends with a
     * trailing space.
     */
    public SdadUnsupportedException() {
        super(
                "Card does not support SDAD generation. "
        );
    }
}
