/*
 * Reports a finished contactless transaction's log, or that no APDU arrived in time.
 */
package app.nfc;

import app.payment.cryptogram.ContactlessLog;

public interface NfcTransactionListener {

    void onTransactionProcessingFinished(ContactlessLog contactlessLog);

    void onNotReceivedApduWithinTimeLimit();
}
