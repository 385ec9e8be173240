/*
 * Exception under InvalidInput whose protected constructor passes a null message, so only
 * subclasses or package code can create it.
 */
package com.pelvinex.api.exceptions;

import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.InvalidInput;

public class InvalidDigitizedCardProfile extends InvalidInput
{

  protected InvalidDigitizedCardProfile()
  {
    super(null);
  }
}
