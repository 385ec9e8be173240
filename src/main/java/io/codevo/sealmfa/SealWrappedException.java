/*
 * Checked exception whose cause must be an Exception rather than any Throwable.
 * getWrappedException and getCause both return that same field, which is null after the
 * message-only constructor.
 */
package io.codevo.sealmfa;

public class SealWrappedException extends Exception {
    public Exception cause;

    public SealWrappedException(String msg) {
        super(msg);
    }

    public Exception getWrappedException() {
        return this.cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public SealWrappedException(String threadName, Exception cause) {
        super(threadName);
        this.cause = cause;
    }
}
