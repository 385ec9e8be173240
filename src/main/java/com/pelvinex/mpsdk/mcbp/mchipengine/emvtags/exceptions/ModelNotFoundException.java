/*
 * McmLiteCheckedException subtype built without arguments; its message is always the empty string.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions;

public class ModelNotFoundException extends McmLiteCheckedException {
    public ModelNotFoundException(){
        super("");
    }
}
