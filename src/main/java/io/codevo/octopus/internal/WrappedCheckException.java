/*
 * Checked exception whose only constructor wraps another throwable as its cause.
 */
package io.codevo.octopus.internal;

public class WrappedCheckException extends Exception {

  public WrappedCheckException(Throwable throwable) {
    super(throwable);
  }

}
