/*
 * Unchecked card exception under McbpCardException, created without a message or cause.
 */
package com.pelvinex.api.exceptions;

public class ContactlessCredentialsError extends McbpCardException {


  public ContactlessCredentialsError() {
  }
}
