/*
 * Receives a card operation's outcome: success with its contactless log, or failure with an
 * exception, optionally with an abort reason.
 */
package app.logging2;

import abort.AbortReason;
import card.Card;
import contactless.ContactlessLog;

public interface ResultCallback {
    void onFailure(Card card, Exception exception);
    void onSuccess(Card card, ContactlessLog message);
    void onFailureWithResponse(Card card, AbortReason reason, Exception exception);
}
