/*
 * Unchecked exception under McbpUncheckedException, created without a message or cause.
 */
package com.pelvinex.api.exceptions;

public class CardholderValidationNotSuccessful extends McbpUncheckedException
{

  public CardholderValidationNotSuccessful() {
  }
}
