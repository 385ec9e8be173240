/*
 * Checked exception that keeps its cause in a field of its own. getCause returns that field, which
 * is null after the message-only constructor.
 */
package io.codevo.sealmfa;

public class SealException2 extends Exception {
    public Throwable cause;

    public SealException2(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public SealException2(String info) {
        super(info);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
