/*
 * A resource that can be released and asked whether it has been.
 */
package rx.disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
