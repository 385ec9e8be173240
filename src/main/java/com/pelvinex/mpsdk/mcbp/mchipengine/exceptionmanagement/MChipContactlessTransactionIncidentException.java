package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

/**
 * Signals an non-aborting incident during the M/Chip contactless transaction.
 */
public class MChipContactlessTransactionIncidentException extends MChipEngineException {
    /**
     * Keeps only a message; errorCode stays null for this type.
     */
    public MChipContactlessTransactionIncidentException(String message) {
        super(message);
    }
}
