/*
 * Passes message and cause to SealCheckedException, so getCause returns the cause given here.
 */
package io.codevo.sealmfa;

public class SealNestedCheckedException extends SealCheckedException {
    public SealNestedCheckedException(String message, Throwable cause) {
        super(message, cause);
    }

    public SealNestedCheckedException(String message) {
        super(message);
    }
}
