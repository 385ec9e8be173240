/*
 * SealException for the login flow with codes 3000 to 3002. The overloads that omit retryable pass
 * false to SealException.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealLoginException extends SealException {
    public static final String CODE_3000 = "3000";
    public static final String CODE_3001 = "3001";
    public static final String CODE_3002 = "3002";

    public SealLoginException(String code, boolean retryable) {
        super(code, retryable);
    }

    /**
     * The message precedes the code here, while the three-argument cause overload takes the code
     * first.
     */
    public SealLoginException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealLoginException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    public SealLoginException(String code) {
        super(code, false);
    }

    public SealLoginException(String message, String code) {
        super(message, code, false);
    }

    public SealLoginException(String code, String message, Throwable cause) {
        super(code, message, cause, false);
    }
}
