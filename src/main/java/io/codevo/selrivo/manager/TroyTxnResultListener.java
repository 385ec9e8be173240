/*
 * Turns Troy SDK transaction callbacks into local broadcasts, using the context given at
 * construction. Type 0 goes to the transaction event receiver as event 3000. Types 1 and 2 go to
 * the outcome receiver, as event 1010 with amount and currency, or as event 1030. Any other type
 * sends nothing.
 */
package io.codevo.selrivo.manager;

import android.content.Context;
import android.content.Intent;

import com.lantefen.troyhce.CommandApduResult;
import com.lantefen.troyhce.ProMobileInterface;

import io.codevo.selrivo.receiver.troy.TroyContactlessTransactionEventReceiver;
import io.codevo.selrivo.receiver.troy.TroyContactlessTransactionOutcomeEventReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class TroyTxnResultListener implements ProMobileInterface.TxnResultInterface {
    public final Context mContext;

    public TroyTxnResultListener(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public final void onTxnScreen(int onTxnType, String amount, String currency, String details, CommandApduResult commandApduResult) {
        Context mContext = this.mContext;
        // Event 3000 is the same id the MC path broadcasts once a card is selected for a tap.
        if (onTxnType == 0) {
            int noEventId = TroyContactlessTransactionEventReceiver.NO_EVENT_ID;
            Intent intent = new Intent("TroyContactlessTransactionEventReceiver");
            intent.putExtra("event_id", 3000);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            return;
        }

        // For a type other than 1 or 2, this intent is built but never sent.
        int noEventId = TroyContactlessTransactionOutcomeEventReceiver.NO_EVENT_ID;
        Intent intent = new Intent("TroyContactlessTransactionOutcomeEventReceiver");
        if (onTxnType == 1) {
            intent.putExtra("event_id", 1010);
            intent.putExtra("amount", amount);
            intent.putExtra("currency", currency);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            return;
        }
        // Event 1030 is sent without amount or currency.
        if (onTxnType == 2) {
            intent.putExtra("event_id", 1030);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }
}
