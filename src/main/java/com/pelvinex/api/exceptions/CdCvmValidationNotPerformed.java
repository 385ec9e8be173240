/*
 * Checked exception under CdCvmCheckedException, so callers must declare or catch it.
 */
package com.pelvinex.api.exceptions;

public class CdCvmValidationNotPerformed extends CdCvmCheckedException
{

  public CdCvmValidationNotPerformed()
  {

  }

}
