/*
 * Signals that the engine is already handling a transaction, always with the fixed
 * TRANSACTION_MANAGER_IS_BUSY code and message.
 */
package com.sylatix.mchipengine.exceptions;

import errorcode.ProfileErrorCode;

public final class BusyTransactionException extends com.sylatix.mchipengine.exceptions.MChipEngineException {

    public BusyTransactionException() { super(ProfileErrorCode.TRANSACTION_MANAGER_IS_BUSY ,"MChipEngine is currently processing another transaction. Please try after some time");
    }

    /**
     * Turns the busy state into a wallet-facing decline carrying the fixed message, so callers
     * handle it like a rejected transaction.
     */
    @Override
    public final void checkDeclined() throws com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException {
        throw new com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException(this.getMessage());
    }
}
