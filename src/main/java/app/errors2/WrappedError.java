/*
 * Base checked throwable that keeps the ErrorInfo it was raised with.
 */
package app.errors2;

public abstract class WrappedError extends Throwable {
    public final ErrorInfo info;
    public WrappedError(ErrorInfo info) {
        this.info = info;
    }
}
