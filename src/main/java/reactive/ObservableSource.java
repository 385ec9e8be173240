/*
 * Single-method interface that an Observer subscribes to, usable as a lambda.
 */
package reactive;

@FunctionalInterface
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
