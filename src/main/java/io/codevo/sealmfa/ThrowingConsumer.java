/*
 * Callback taking one value whose accept may throw any checked Exception.
 */
package io.codevo.sealmfa;

public interface ThrowingConsumer<T> {
  void accept(T paramT) throws Exception;
}
