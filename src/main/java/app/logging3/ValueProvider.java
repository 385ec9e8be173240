/*
 * Supplies a value on demand; here it provides SSL socket factories.
 */
package app.logging3;

public interface ValueProvider<T> {
    T get();
}
