/*
 * SealException for the change-PIN flow with codes 5000 and 5001. The overloads without a
 * retryable argument pass false.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealChangePinException extends SealException {
    public static final String CODE_5000 = "5000";
    public static final String CODE_5001 = "5001";

    public SealChangePinException(String code, boolean retryable) {
        super(code, retryable);
    }

    /**
     * The message precedes the code here, while the three-argument cause overload takes the code
     * first.
     */
    public SealChangePinException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealChangePinException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    public SealChangePinException(String code) {
        super(code, false);
    }

    public SealChangePinException(String message, String code) {
        super(message, code, false);
    }

    public SealChangePinException(String code, String message, Throwable cause) {
        super(code, message, cause, false);
    }
}
