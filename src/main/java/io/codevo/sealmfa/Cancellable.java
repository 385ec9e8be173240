package io.codevo.sealmfa;

/**
 * A running Seal operation that the caller can stop.
 */
public interface Cancellable {
    void cancel();
}
