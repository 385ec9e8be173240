/*
 * Unchecked base over RuntimeException; the card, internal and validation errors extend it.
 */
package com.pelvinex.api.exceptions;

public class McbpUncheckedException extends RuntimeException {

  public McbpUncheckedException() {
  }
}
