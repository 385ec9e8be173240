/*
 * IllegalStateException whose only constructor takes a message and a cause, which getCause returns
 * from its own field.
 */
package io.codevo.sealmfa;

public class SealStateException extends IllegalStateException {
    public Throwable cause;

    public SealStateException(String threadName, Throwable cause) {
        super(threadName);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
