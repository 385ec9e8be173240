/*
 * Read-only holder of one error message text, never assigned within this class.
 */
package app.masterpass.model;

public final class ErrorResponse {

    private String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }
}
