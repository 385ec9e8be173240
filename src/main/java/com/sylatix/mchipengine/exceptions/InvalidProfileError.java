/*
 * Reports a profile that failed validation, built from either a message or a profile error code.
 */
package com.sylatix.mchipengine.exceptions;

import errorcode.ProfileErrorCode;

public final class InvalidProfileError extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    /**
     * Leaves both statuses unset, so getResultStatus returns CARD_ERROR.
     */
    public InvalidProfileError (String message) {
        super(message, 0);
    }

    public InvalidProfileError (ProfileErrorCode code, String message) {
        super(code, message);
    }

    /**
     * Rethrows as the wallet-facing InvalidProfileException, keeping this exception's message.
     */
    @Override
    public final void checkProfileValid() throws com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException {
        throw new com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException(this.getMessage());
    }
}
