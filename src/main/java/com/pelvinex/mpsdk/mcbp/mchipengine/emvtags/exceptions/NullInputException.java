/*
 * Narrows InvalidInputException, so any handler for invalid input also catches it.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class NullInputException extends InvalidInputException {
    public NullInputException(String message)
    {
        super(message);
    }
}
