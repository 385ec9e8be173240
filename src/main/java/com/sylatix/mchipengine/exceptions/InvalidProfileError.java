package com.sylatix.mchipengine.exceptions;

import errorcode.ErrorCode;

public final class InvalidProfileError extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    /**
     * Both statuses stay unset.
     */
    public InvalidProfileError (String message) {
        super(message, 0);
    }

    public InvalidProfileError (ErrorCode code, String message) {
        super(code, message);
    }

    /**
     * Rethrows as the wallet InvalidProfileException with this message. checkDeclined stays the
     * inherited no-op.
     */
    @Override
    public final void checkProfileValid() throws com.sylatix.mchipengine.walletinterface.walletexceptions.InvalidProfileException {
        throw new com.sylatix.mchipengine.walletinterface.walletexceptions.InvalidProfileException(this.getMessage());
    }
}
