/*
 * SealException for the sanity-check flow with code 6000. There are no shortcut overloads, so
 * every constructor must be given an explicit retryable flag.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealSanityCheckException extends SealException {
    public static final String CODE_6000 = "6000";

    public SealSanityCheckException(String code, boolean retryable) {
        super(code, retryable);
    }

    public SealSanityCheckException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    public SealSanityCheckException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealSanityCheckException(String code, String message, Throwable cause, boolean retryable) {
        super(code, message, cause, retryable);
    }
}
