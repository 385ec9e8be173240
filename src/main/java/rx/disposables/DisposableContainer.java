/*
 * Operations for holding Disposable items, implemented by CompositeDisposable.
 */
package rx.disposables;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
