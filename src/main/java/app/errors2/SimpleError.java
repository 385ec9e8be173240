/*
 * A checked WrappedError that carries only its ErrorInfo.
 */
package app.errors2;

public final class SimpleError extends WrappedError {
    public SimpleError(ErrorInfo info) {
        super(info);
    }
}
