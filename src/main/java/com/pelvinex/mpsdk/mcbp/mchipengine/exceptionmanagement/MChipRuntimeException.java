package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

/**
 * Signals wallet related runtime exceptions during the M/Chip transaction.
 */
public class MChipRuntimeException extends RuntimeException {
    /**
     * Unchecked, unlike the engine exceptions, so callers need no throws clause.
     */
    public MChipRuntimeException(String message) {
        super(message);
    }
}
