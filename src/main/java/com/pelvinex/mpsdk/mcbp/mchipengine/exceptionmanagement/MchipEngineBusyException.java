/*
 * Fixed-message engine exception with code TRANSACTION_MANAGER_IS_BUSY whose declineTransaction
 * hook rethrows it as a TransactionDeclinedException with the same message.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException;

import errorcode.ProfileErrorCode;

public class MchipEngineBusyException extends MChipEngineException {

    public MchipEngineBusyException() {
        super(ProfileErrorCode.TRANSACTION_MANAGER_IS_BUSY, "MChipEngine is currently processing another transaction. Please try after some time");
    }

    /**
     * Final override; validateProfile keeps the inherited no-op.
     */
    @Override
    public final void declineTransaction() throws TransactionDeclinedException {
        throw new TransactionDeclinedException(getMessage());
    }
}
