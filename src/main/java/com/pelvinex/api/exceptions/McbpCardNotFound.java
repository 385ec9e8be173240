/*
 * Unchecked card exception under McbpCardException, raised without any message.
 */
package com.pelvinex.api.exceptions;

public class McbpCardNotFound extends McbpCardException
{

  public McbpCardNotFound() {
  }
}
