/*
 * Unchecked IllegalStateException that keeps the wrapped cause in a public field and reports it
 * from getCause.
 */
package io.codevo.sealmfa;

public class WrappedStateException extends IllegalStateException {

    public Throwable cause;

    public WrappedStateException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
