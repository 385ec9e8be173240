/*
 * SealException for the activation flow, adding the 1000-series code constants and constructor
 * overloads that forward to SealException.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealActivationException extends SealException {
    public static final String CODE_1000 = "1000";
    public static final String CODE_1001 = "1001";
    public static final String CODE_1002 = "1002";
    public static final String CODE_1003 = "1003";
    @Deprecated
    public static final String CODE_1004 = "1004";
    public static final String CODE_1005 = "1005";
    public static final String CODE_1006 = "1006";

    public SealActivationException(String code, boolean retryable) {
        super(code, retryable);
    }

    public SealActivationException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealActivationException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    /**
     * This and the next two overloads take no retryable flag and always pass false.
     */
    public SealActivationException(String code) {
        super(code, false);
    }

    /**
     * The message comes first here, but the three-argument overload below takes the code first;
     * both are Strings, so a swapped call still compiles.
     */
    public SealActivationException(String message, String code) {
        super(message, code, false);
    }

    public SealActivationException(String code, String message, Throwable cause) {
        super(code, message, cause, false);
    }
}
