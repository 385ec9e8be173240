package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

/**
 * M/Chip CRT related component is not supported
 */
public class MchipCrtComponentMissingException extends Exception {

    /**
     * Checked and message-only, and it sits outside the MChipEngineException hierarchy.
     */
    public MchipCrtComponentMissingException(String message) {
        super(message);
    }

}
