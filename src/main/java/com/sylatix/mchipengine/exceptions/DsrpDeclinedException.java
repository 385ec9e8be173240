/*
 * Decline raised for DSRP transactions; the constructors differ in how the abort status is set,
 * and checkDeclined always converts the exception into a wallet TransactionDeclinedException.
 */
package com.sylatix.mchipengine.exceptions;

import errorcode.ProfileErrorCode;

public final class DsrpDeclinedException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    /**
     * Leaves resultStatus null, unlike the (message, int) form, which sets it to CARD_ERROR;
     * getResultStatus returns CARD_ERROR either way.
     */
    public DsrpDeclinedException (String message) {
        super(message, 0);
    }

    public DsrpDeclinedException (String message, int ignored) {
        super(message);
    }

    /**
     * Uses the base message "CARD_ERROR" and sets resultStatus to CARD_ERROR.
     */
    public DsrpDeclinedException () {
        super();
    }

    public DsrpDeclinedException (ProfileErrorCode code, String message) {
        super(code, message);
    }

    @Override
    public final void checkDeclined () throws com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException {
        throw new com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException(this.getMessage());
    }
}
