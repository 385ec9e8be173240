/*
 * Single-method callback for one result value, so a lambda can implement it.
 */
package wallet.platform;

@FunctionalInterface
public interface ResultCallback<T> {

    void onResult(T result);

}
