/*
 * Factory contract whose create returns an EmvTag holding a value of type T.
 */
package app.emv.tags;

public interface AmountObserver<T> {
  EmvTag<T> create();
}
