/*
 * Receives the outcome for each card: a response, an exception, or an error with an abort reason.
 */
package app.network2;

import abort.AbortReason;

import app.crypto.ResponseData;

import carddata.CardData;

public interface ResponseListener {

    void onResponse(CardData card, ResponseData response);

    void onException(CardData card, Exception ex);

    void onError(CardData card, AbortReason reason, Exception ex);
}
