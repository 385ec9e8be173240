/*
 * Concrete MChipEngineException exposing all three parent constructors, so it carries a message, a
 * ProfileErrorCode whose toString becomes the message, or both. It overrides neither hook, so both
 * stay no-ops.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

import errorcode.ProfileErrorCode;

/**
 * Signals an error while processing the M/Chip contactless transaction.
 */
public class MChipContactlessTransactionErrorException extends MChipEngineException {
    public MChipContactlessTransactionErrorException(String message) {
        super(message);
    }
    public MChipContactlessTransactionErrorException(ProfileErrorCode errorCode) {
        super(errorCode);
    }
    public MChipContactlessTransactionErrorException(ProfileErrorCode errorCode, String message) {
        super(errorCode, message);
    }
}
