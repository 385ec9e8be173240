package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

/**
 * Signals the declination of the DSRP transaction.
 */
public class DsrpTransactionDeclinedException extends Exception {

    /**
     * Checked exception that keeps only a message; no cause is stored.
     */
    public DsrpTransactionDeclinedException(String errorMessage) {
        super(errorMessage);
    }

}
