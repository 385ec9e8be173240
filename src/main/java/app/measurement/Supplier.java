/*
 * Produces a value on demand; FlagValue calls it to read a flag's live value.
 */
package app.measurement;

public interface Supplier<V> {
    V get();
}
