/*
 * Rejection of a transaction that the wallet sees as a decline; the constructors mirror
 * DsrpDeclinedException and differ only in how the abort status is set.
 */
package com.sylatix.mchipengine.exceptions;

import errorcode.ProfileErrorCode;

public final class TransactionRejectedException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    public TransactionRejectedException (String message) {
        // Statuses stay null here, whereas the (message, int) and no-argument forms set
        // resultStatus to CARD_ERROR.
        super(message, 0);
    }

    public TransactionRejectedException (String message, int ignored) {
        super(message);
    }

    public TransactionRejectedException () {
        super();
    }

    public TransactionRejectedException (ProfileErrorCode code, String message) {
        super(code, message);
    }

    /**
     * Always throws, passing on this exception's message.
     */
    @Override
    public final void checkDeclined() throws com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException {
        throw new com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException(this.getMessage());
    }
}
