/*
 * Checked exception that carries an optional message and adds nothing to Exception.
 */
package io.codevo.octopus.internal;

public class CheckException extends Exception {
  public CheckException() {
    super();
  }

  public CheckException(String message) {
    super(message);
  }
}
