/*
 * Relays contactless transaction outcomes to registered ResponseListener objects and to local
 * broadcast receivers on the VisaWalletCardEventReceiver tag. Listeners are called directly on the
 * caller's thread while the list lock is held. A slow or throwing listener therefore delays or
 * stops the rest of the callback, including the broadcast. Aborts and most responses also reset
 * the CVM handler and refresh the card repository.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import abort.AbortReason;
import outcome.TransactionStatus;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network2.ResponseListener;
import app.crypto.ResponseData;
import app.payment.cryptogram.ContactlessLog;
import app.wallet.config.WalletConfiguration;
import app.auth.cvm.CvmHandler;
import com.sylatix.mpsdk.implementation.LocalKeyCleaner;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulRegistry;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.ContactlessTransactionLog;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.TransactionCompletionState;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletCardEventReceiver;
import transaction.info.TransactionInformation;
import cardmodel.CardData;
import pools.CardDefaultsProvider;
import formatting.ValueFormatter;
import reporting.ErrorReporter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactlessTransactionForwarder implements ResponseListener {

    /**
     * Listeners run inside this list's lock. A listener that adds or removes entries from within
     * its callback would change the list in the middle of the iteration.
     */
    public final ArrayList<ResponseListener> listeners = new ArrayList<>();
    public final Context context;

    public ContactlessTransactionForwarder(Context context) {
        this.context = context;
    }

    /**
     * Event 1030. The CVM state is reset and the repository refreshed before listeners hear of the
     * abort, and then the card id, abort reason and exception are broadcast.
     */
    @Override
    public final void onError(CardData card, AbortReason abortReason, Exception exc) {
        // The results are discarded. These calls throw NullPointerException for a null card or
        // reason before any state is cleared.
        card.getId();
        abortReason.name();
        ErrorReporter.trace(this);
        ((CvmHandler) LocalKeyCleaner.getInstance().cvmHandler).reset();
        WulRegistry.getCardRepository().refresh();
        synchronized (this.listeners) {
            Iterator<ResponseListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onError(card, abortReason, exc);
            }
        }
        Intent intent = new Intent(VisaWalletCardEventReceiver.TAG);
        intent.putExtra("event_id", 1030);
        intent.putExtra("card_id", card.getId());
        intent.putExtra("abort_reason", abortReason);
        intent.putExtra("exception", exc);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Listeners get the raw response first, and only afterwards is it cast to ContactlessLog. A
     * response of another type therefore reaches every listener and then fails with
     * ClassCastException before any broadcast.
     */
    @Override
    public final void onResponse(CardData card, ResponseData responseData) {
        String id = card.getId();
        ErrorReporter.trace(this);
        synchronized (this.listeners) {
            Iterator<ResponseListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onResponse(card, responseData);
            }
        }
        // get transaction outcome
        TransactionStatus transactionStatus = ((ContactlessLog) responseData).transactionOutcome;
        // The result is discarded, but a null outcome fails here with NullPointerException.
        transactionStatus.name();
        ErrorReporter.trace(this);
        responseData.toString();
        ErrorReporter.trace(this);
        TransactionInformation transactionInformation = ((ContactlessLog) responseData).transactionInformation;
        ValueFormatter formatter = new ValueFormatter(8);
        formatter.value = transactionInformation;
        formatter.toString();
        ErrorReporter.trace(this);
        CvmHandler cVMHandler = (CvmHandler) LocalKeyCleaner.getInstance().cvmHandler;
        CardDefaultsProvider cardDefaultsProvider = CardDefaultsProvider.getInstance();
        // wallet action required: report the log without completing the transaction
        if (transactionStatus == TransactionStatus.WALLET_ACTION_REQUIRED) {
            // In this branch the CVM handler is not given a result or reset and the repository is
            // not refreshed. Receivers still get the same 1010 event with the log as in the
            // finished case.
            cardDefaultsProvider.getClass();
            ((WalletConfiguration) LocalKeyCleaner.getInstance().walletConfiguration).getClass();
            ((WalletConfiguration) LocalKeyCleaner.getInstance().walletConfiguration).getClass();
            ((WalletConfiguration) LocalKeyCleaner.getInstance().walletConfiguration).getClass();
            ContactlessTransactionLog contactlessTransactionLog = new ContactlessTransactionLog(responseData);
            Intent intent = new Intent(VisaWalletCardEventReceiver.TAG);
            intent.putExtra("event_id", 1010);
            intent.putExtra("card_id", card.getId());
            intent.putExtra("contactless_log", contactlessTransactionLog);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            return;
        }
        // Only SENT_ONLINE maps to COMPLETED. Any other status that reaches this line maps to
        // NOT_COMPLETED.
        TransactionCompletionState transactionCompletionState = transactionStatus == TransactionStatus.SENT_ONLINE ? TransactionCompletionState.COMPLETED : TransactionCompletionState.NOT_COMPLETED;
        // The order is outcome, then reset, then repository refresh, then broadcast, so receivers
        // hear of the log only after this cleanup.
        cVMHandler.onTransactionResult(transactionCompletionState);
        cVMHandler.reset();

        WulRegistry.getCardRepository().refresh();
        ContactlessTransactionLog contactlessTransactionLog2 = new ContactlessTransactionLog(responseData);
        Intent intent2 = new Intent(VisaWalletCardEventReceiver.TAG);
        intent2.putExtra("event_id", 1010);
        intent2.putExtra("card_id", card.getId());
        intent2.putExtra("contactless_log", contactlessTransactionLog2);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent2);
    }

    /**
     * Event 1020. Unlike onError, it neither resets the CVM handler nor refreshes the repository;
     * it only notifies listeners and broadcasts the card id and exception.
     */
    @Override
    public final void onException(CardData card, Exception exc) {
        String id = card.getId();
        ErrorReporter.trace(this);
        synchronized (this.listeners) {
            Iterator<ResponseListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onException(card, exc);
            }
        }
        Intent intent = new Intent(VisaWalletCardEventReceiver.TAG);
        intent.putExtra("event_id", 1020);
        intent.putExtra("card_id", card.getId());
        intent.putExtra("exception", exc);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
