/*
 * IOException that keeps an optional cause in its own field. getCause returns that field, which is
 * null when only a message is given.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class SealIOException extends IOException {
    public Throwable cause;

    public SealIOException(String msg) {
        super(msg);
    }

    public SealIOException(String threadName, Throwable cause) {
        super(threadName);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
