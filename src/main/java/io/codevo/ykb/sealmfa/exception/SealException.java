/*
 * Checked base exception that carries a string result code and a retryable flag, both fixed at
 * construction and read through getters. It holds the shared codes 0000 to 0013 and "-1", and its
 * subclasses add per-flow ranges: 1000s activation, 2000s authorization, 3000s login, 4000s forgot
 * PIN, 5000s change PIN and 6000s sanity check.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealException extends Exception {
    /**
     * Codes are Strings, so the leading zeros matter: "0001" does not equal "1".
     */
    public static final String CODE_SUCCESS = "0000";

    public static final String CODE_0001 = "0001";

    public static final String CODE_0002 = "0002";

    public static final String CODE_0003 = "0003";

    public static final String CODE_0004 = "0004";

    public static final String CODE_0005 = "0005";

    public static final String CODE_0006 = "0006";

    public static final String CODE_0007 = "0007";

    public static final String CODE_0008 = "0008";

    public static final String CODE_0009 = "0009";

    public static final String CODE_0010 = "0010";

    public static final String CODE_0011 = "0011";

    public static final String CODE_0012 = "0012";

    public static final String CODE_0013 = "0013";

    public static final String CODE_UNKNOWN = "-1";

    private final String code;

    private final boolean retryable;

    /**
     * With no message or cause, getMessage() returns null, so callers must rely on getCode().
     */
    public SealException(String code, boolean retryable) {
        super();
        this.code = code;
        this.retryable = retryable;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exception(cause) sets the message to cause.toString(), or to null when the cause is null.
     */
    public SealException(String code, Throwable cause, boolean retryable) {
        super(cause);
        this.code = code;
        this.retryable = retryable;
    }

    /**
     * The message precedes the code here, while the four-argument constructor takes the code
     * first; both are Strings, so a swapped call still compiles.
     */
    public SealException(String message, String code, boolean retryable) {
        super(message);
        this.code = code;
        this.retryable = retryable;
    }

    public SealException(String code, String message, Throwable cause, boolean retryable) {
        super(message, cause);
        this.code = code;
        this.retryable = retryable;
    }
}
