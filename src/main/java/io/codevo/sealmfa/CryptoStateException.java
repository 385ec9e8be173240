/*
 * Unchecked IllegalStateException whose cause lives in a public field; the one-argument
 * constructor leaves that field null, so getCause then returns null.
 */
package io.codevo.sealmfa;

public class CryptoStateException extends IllegalStateException {

    public Throwable cause;

    public CryptoStateException(String msg) {
        super(msg);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public CryptoStateException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }
}
