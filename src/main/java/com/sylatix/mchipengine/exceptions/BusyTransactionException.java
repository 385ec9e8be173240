package com.sylatix.mchipengine.exceptions;

import errorcode.ErrorCode;

public final class BusyTransactionException extends com.sylatix.mchipengine.exceptions.MChipEngineException {

    /**
     * No resultStatus is set, so getResultStatus maps this code by its ordinal.
     */
    public BusyTransactionException() { super(ErrorCode.TRANSACTION_MANAGER_IS_BUSY ,"MChipEngine is currently processing another transaction. Please try after some time");
    }

    /**
     * Surfaces to the wallet as a declined transaction, with the busy message.
     */
    @Override
    public final void checkDeclined() throws com.sylatix.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException {
        throw new com.sylatix.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException(this.getMessage());
    }
}
