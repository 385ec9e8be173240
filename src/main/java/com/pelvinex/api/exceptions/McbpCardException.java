/*
 * Unchecked base for card errors; McbpCardNotFound and the credential errors extend it.
 */
package com.pelvinex.api.exceptions;

public class McbpCardException extends McbpUncheckedException {

  public McbpCardException() {
  }
}
