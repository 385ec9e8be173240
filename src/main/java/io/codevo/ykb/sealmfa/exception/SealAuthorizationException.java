/*
 * SealException for the authorization flow, holding the 2000–2010 code constants. Every
 * constructor forwards to SealException, and only this class and SealSanityCheckException also
 * offer the code, message, cause and retryable form.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealAuthorizationException extends SealException {
    public static final String CODE_2000 = "2000";
    public static final String CODE_2001 = "2001";
    public static final String CODE_2002 = "2002";
    public static final String CODE_2003 = "2003";
    public static final String CODE_2004 = "2004";
    public static final String CODE_2005 = "2005";
    public static final String CODE_2006 = "2006";
    public static final String CODE_2007 = "2007";
    public static final String CODE_2008 = "2008";
    public static final String CODE_2009 = "2009";
    public static final String CODE_2010 = "2010";

    public SealAuthorizationException(String code, boolean retryable) {
        super(code, retryable);
    }

    public SealAuthorizationException(String code, Throwable cause, boolean retryable) {
        super(code, cause, retryable);
    }

    /**
     * The message comes first here, but the code comes first in the four-argument overloads; both
     * are Strings, so swapped arguments still compile.
     */
    public SealAuthorizationException(String message, String code, boolean retryable) {
        super(message, code, retryable);
    }

    public SealAuthorizationException(String code, String message, Throwable cause, boolean retryable) {
        super(code, message, cause, retryable);
    }

    /**
     * Overloads without a retryable parameter pass false, so these errors always report
     * isRetryable() as false.
     */
    public SealAuthorizationException(String code) {
        super(code, false);
    }

    public SealAuthorizationException(String message, String code) {
        super(message, code, false);
    }

    public SealAuthorizationException(String code, String message, Throwable cause) {
        super(code, message, cause, false);
    }
}
