/*
 * SealException for the forgot-PIN flow with codes 4000 and 4001. The overloads without a
 * retryable argument pass false.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealForgotPinException extends SealException {
    public static final String CODE_4000 = "4000";
    public static final String CODE_4001 = "4001";

    public SealForgotPinException(String code, boolean retryable) {
        super(code, retryable);
    }

    /**
     * The message precedes the code here, while the three-argument cause overload takes the code
     * first.
     */
    public SealForgotPinException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealForgotPinException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    public SealForgotPinException(String code) {
        super(code, false);
    }

    public SealForgotPinException(String message, String code) {
        super(message, code, false);
    }

    public SealForgotPinException(String code, String message, Throwable cause) {
        super(code, message, cause, false);
    }
}
