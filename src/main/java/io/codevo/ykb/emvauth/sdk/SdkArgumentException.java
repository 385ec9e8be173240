package io.codevo.ykb.emvauth.sdk;

/**
 * SDK exception signalling that the supplied arguments are invalid.
 */
public final class SdkArgumentException extends IllegalArgumentException {
    /**
     * Extends IllegalArgumentException, so existing catches of that type also catch this one.
     */
    public SdkArgumentException(String message) {
        super(message);
    }
}
