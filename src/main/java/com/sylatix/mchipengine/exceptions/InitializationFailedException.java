/*
 * Marks a failed engine initialization and reports it to the wallet as an invalid profile.
 */
package com.sylatix.mchipengine.exceptions;

public final class InitializationFailedException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    public InitializationFailedException (String message) {
        super(message, 0);
    }

    /**
     * Throws a fixed message rather than this exception's own, so the detail given to the
     * constructor is not passed on.
     */
    @Override
    public final void checkProfileValid() throws com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException {
        throw new com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException("Error during initialization of Mchip Engine");
    }
}
