/*
 * Message-only McmLiteCheckedException subtype; NullInputException narrows it further.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class InvalidInputException extends McmLiteCheckedException {
    public InvalidInputException(String message)
    {
        super(message);
    }
}
