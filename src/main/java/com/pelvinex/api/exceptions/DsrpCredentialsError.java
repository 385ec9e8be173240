/*
 * Unchecked card exception under McbpCardException, created without a message or cause.
 */
package com.pelvinex.api.exceptions;

public class DsrpCredentialsError extends McbpCardException {


  public DsrpCredentialsError() {
  }
}
