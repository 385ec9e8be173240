/*
 * Callback for a finished transaction with its contactless log, or a missed APDU time limit.
 */
package app.apdu2;

import app.emv.transaction.MchipContactlessLog;

public interface TransactionListener {
    void onTransactionProcessingFinished(final MchipContactlessLog contactlessLog);
    void onNotReceivedApduWithinTimeLimit();
}
