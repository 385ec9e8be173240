/*
 * McmLiteCheckedException subtype whose no-argument constructor passes an empty message, so
 * getMessage returns "" rather than null.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class InvalidTagException extends McmLiteCheckedException {
    public InvalidTagException(){
        this("");
    }
    public InvalidTagException(String message)
    {
        super(message);
    }
}
