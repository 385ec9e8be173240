/*
 * Checked exception that carries only a caller-supplied detail message.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.cryptogram;

public class CryptogramGenerationException extends Exception {
    public CryptogramGenerationException(String message) {
        super(message);
    }
}
