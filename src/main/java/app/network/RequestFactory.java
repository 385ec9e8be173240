/*
 * Builds a Decision from a callback holder and transaction information.
 */
package app.network;

import app.model.Decision;
import app.support.CallbackHolder;

import transaction.info.TransactionInformation;

public interface RequestFactory {
    Decision createRequest(CallbackHolder callbackHolder, TransactionInformation transactionInformation);
}
