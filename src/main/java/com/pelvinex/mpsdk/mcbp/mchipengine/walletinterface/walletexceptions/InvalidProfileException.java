package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

/**
 * Signals validation failure of the card profile information loaded to the M/Chip Engine.
 */
public class InvalidProfileException extends Exception {

    /**
     * MChipProfileException.validateProfile raises this with its own message.
     */
    public InvalidProfileException(String errorMessage) {
        super(errorMessage);
    }
}
