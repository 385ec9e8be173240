/*
 * Checked base exception; the provisioning, key and card-state exceptions extend it.
 */
package com.pelvinex.api.exceptions;

public class McbpCheckedException extends Exception {

  public McbpCheckedException() {
  }
}
