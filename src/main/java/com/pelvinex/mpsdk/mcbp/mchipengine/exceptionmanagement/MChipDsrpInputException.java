package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

/**
 * Signals an error while processing the input data for generating a DSRP cryptogram.
 */
public class MChipDsrpInputException extends MChipEngineException {
    /**
     * Message-only, so errorCode and errorDetail both stay null.
     */
    public MChipDsrpInputException(String message) {
        super(message);
    }
}
