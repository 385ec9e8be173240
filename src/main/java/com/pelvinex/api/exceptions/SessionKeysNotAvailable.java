/*
 * Checked exception under McbpCheckedException that callers must declare or catch.
 */
package com.pelvinex.api.exceptions;

public class SessionKeysNotAvailable extends McbpCheckedException {


  public SessionKeysNotAvailable() {
  }
}
