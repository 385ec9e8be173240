/*
 * Holds a single private Boolean success flag, with no constructor or accessors.
 */
package app.cards;

public final class OperationResult {

    private Boolean isSuccess;
}
