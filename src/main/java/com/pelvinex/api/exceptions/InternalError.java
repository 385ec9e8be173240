/*
 * Unchecked exception whose simple name shadows java.lang.InternalError inside this package.
 */
package com.pelvinex.api.exceptions;

public class InternalError extends McbpUncheckedException {
  public InternalError() {
  }
}
