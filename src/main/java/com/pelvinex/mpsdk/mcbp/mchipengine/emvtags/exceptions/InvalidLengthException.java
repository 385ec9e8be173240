/*
 * Message-only McmLiteCheckedException subtype that callers can catch apart from its siblings.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class InvalidLengthException extends McmLiteCheckedException {
    public InvalidLengthException(String message)
    {
        super(message);
    }
}
