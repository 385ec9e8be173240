/*
 * Holds an immutable outcome of a check: a validity flag and a message, both fixed at
 * construction.
 */
package io.codevo.sealmfa;

@Keep2
public class CheckResult {

    private final boolean valid;
    private final String message;

    public CheckResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return valid;
    }
}
