package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

/**
 * Signals an error while processing the input data for generating a TDS cryptogram.
 */
public class MChipInputException extends MChipEngineException {

    /**
     * Message-only, so errorCode stays null and both hook methods remain no-ops.
     */
    public MChipInputException(String message) {
        super(message);
    }
}
