/*
 * Wraps one nullable Boolean success flag in a final response type.
 */
package app.model.response;

public final class BooleanResult {

    private Boolean success;

}
