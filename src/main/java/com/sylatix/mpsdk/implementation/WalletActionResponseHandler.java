/*
 * Ends a contactless transaction on a cardlet session and reports the result to a second callback.
 * The success and abort paths store a TransactionRecord through setCardCredentials where it
 * applies, then call finish and close in that order before notifying the listener. onError
 * notifies the listener without touching the session. Both session and listener must be set before
 * any callback arrives.
 */
package com.sylatix.mpsdk.implementation;

import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;

import app.contactless.ContactlessLog;
import abort.AbortReason;
import app.contactless.outcome.ContactlessOutcome;
import app.emv.transaction.MchipContactlessLog;
import selrivo.callback.ResultCallback;

import java.util.Arrays;
import java.util.List;

public final class WalletActionResponseHandler implements ResultCallback {
    public CardletInterface session;
    public app.logging2.ResultCallback listener;

    @Override
    public final void onError(Exception e) {
        this.listener.onFailure(session, e);
    }

    @Override
    public final void onFailure(AbortReason reason, Exception exception) {
        CardletInterface cardletSession = this.session;
        try {
            // The abort record holds the session token, no log, the current time, 0L and 0 for the
            // numeric fields, and status byte 6. An InvalidInput is swallowed, so finish and close
            // still run.
            cardletSession.setCardCredentials(new TransactionRecord(cardletSession.getToken(), null, System.currentTimeMillis(), 0L, 0, (byte) 6, new byte[0]));
        } catch (InvalidInput invalidInput) {
        }
        cardletSession.finish();
        cardletSession.close();
        this.listener.onFailureWithResponse(session, reason, exception);
    }

    @Override
    public final void onSuccess(MchipContactlessLog contactlessLog) {
        List<ContactlessOutcome> outcomeList = Arrays.asList(contactlessLog.records);
        ContactlessOutcome outcome;
        // WALLET_ACTION_REQUIRED anywhere in the records overrides the rest: no record is stored
        // and that outcome is reported.
        boolean isWalletActionRequired = outcomeList.contains(ContactlessOutcome.WALLET_ACTION_REQUIRED);
        CardletInterface cardletSession = this.session;
        // Without that outcome, outcomeList.get(0) needs at least one record; an empty array
        // throws IndexOutOfBoundsException before the session is finished.
        if (!isWalletActionRequired) {
            // Only the first four outcomes, in declaration order, store a transaction record
            switch (outcomeList.get(0).ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    try {
                        // InvalidInput is swallowed here too, so the session is still finished and
                        // closed.
                        cardletSession.setCardCredentials(new TransactionRecord(cardletSession.getToken(), contactlessLog));
                    } catch (InvalidInput invalidInput) {
                    }
                    break;
                default:
                    break;
            }
        }
        cardletSession.finish();
        cardletSession.close();
        outcome = isWalletActionRequired ? ContactlessOutcome.WALLET_ACTION_REQUIRED : outcomeList.get(0);
        byte[] data = contactlessLog.builder.bytes;
        // The reported log keeps the original data source and config but carries the chosen
        // outcome.
        this.listener.onSuccess(this.session, new ContactlessLog(outcome, contactlessLog.dataSource, contactlessLog.config));
    }
}
