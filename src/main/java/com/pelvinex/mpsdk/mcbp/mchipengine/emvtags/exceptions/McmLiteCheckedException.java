/*
 * Checked base exception whose only constructor takes a message, so every subtype must pass one.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class McmLiteCheckedException extends Exception
{
    public McmLiteCheckedException(String message)
    {
        super(message);
    }
}
