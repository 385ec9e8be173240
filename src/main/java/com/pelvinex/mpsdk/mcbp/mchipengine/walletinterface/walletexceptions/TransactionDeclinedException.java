package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

/**
 * Signals the declination of the transaction.
 */
public class TransactionDeclinedException extends Exception {

    /**
     * MchipEngineBusyException.declineTransaction raises this with the busy message.
     */
    public TransactionDeclinedException(String errorMessage) {
        super(errorMessage);
    }

}
