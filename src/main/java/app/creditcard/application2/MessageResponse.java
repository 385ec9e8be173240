/*
 * Adds a single message string to the type carried by TypedResponse.
 */
package app.creditcard.application2;

public final class MessageResponse extends TypedResponse {
    private String message;

    public final String getMessage() {
        return message;
    }
}
