/*
 * Iterable<T> that only redeclares iterator(), adding no behavior.
 */
package io.codevo.sealmfa;

import java.util.Iterator;

public interface TypedIterable<T> extends Iterable<T> {

  @Override
  Iterator<T> iterator();
}
