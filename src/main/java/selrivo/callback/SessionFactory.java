/*
 * Builds a session over an APDU transport for given transaction data and returns a cryptogram
 * type.
 */
package selrivo.callback;

import apdu.ApduHandler;
import app.transaction2.TransactionInformation;
import payment.CryptogramType;

public interface SessionFactory {
    CryptogramType createSession(ApduHandler transport, TransactionInformation txInfo);
}
