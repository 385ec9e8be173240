/*
 * Read-only holder for a final result message string, null if unset.
 */
package app.checkout.model;

public final class ResultMessage {
    private String finalMessage;

    public final String getFinalMessage() {
        return finalMessage;
    }
}
