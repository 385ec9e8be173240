/*
 * Checked exception under McbpCheckedException, thrown without a message or cause.
 */
package com.pelvinex.api.exceptions;

public class InvalidCardStateException extends McbpCheckedException{

  public InvalidCardStateException(){

  }


}
