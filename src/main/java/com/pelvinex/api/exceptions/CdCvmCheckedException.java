/*
 * Checked base exception, extended by CdCvmValidationNotPerformed, carrying no message.
 */
package com.pelvinex.api.exceptions;

public class CdCvmCheckedException extends Exception {


  public CdCvmCheckedException() {
  }
}
