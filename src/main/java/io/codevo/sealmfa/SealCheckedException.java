/*
 * Checked exception that keeps an optional cause in its own field. getCause returns that field,
 * which stays null when the one-argument constructor is used.
 */
package io.codevo.sealmfa;

public class SealCheckedException extends Exception {
    public Throwable cause;

    public SealCheckedException(String detail, Throwable cause) {
        super(detail);
        this.cause = cause;
    }

    public SealCheckedException(String detail) {
        super(detail);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
