/*
 * Unchecked exception that keeps its cause in its own field. getCause returns that field, which is
 * null after the message-only constructor.
 */
package io.codevo.sealmfa;

public class SealRuntimeException extends RuntimeException {
    public Throwable cause;

    public SealRuntimeException(String message) {
        super(message);
    }

    public SealRuntimeException(String info, Throwable cause) {
        super(info);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
