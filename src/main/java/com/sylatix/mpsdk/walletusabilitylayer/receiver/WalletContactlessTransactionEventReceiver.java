/*
 * Delivers the contactless-transaction-started broadcast (event 3000) to the abstract
 * onContactlessTransactionStarted, which each subclass must implement, after looking up the card
 * by id; other event ids are ignored.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import android.content.Context;
import android.content.Intent;

import app.masking.MaskedValue;

import app.holder.Singletons;

public abstract class WalletContactlessTransactionEventReceiver extends WulBroadcastReceiver {
    public static final String TAG = "WalletContactlessTransactionEventReceiver";

    public abstract void onContactlessTransactionStarted(MaskedValue card);

    public WalletContactlessTransactionEventReceiver() {
        super(TAG);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        int eventId = intent.getIntExtra("event_id", 0);
        String id = intent.getStringExtra("card_id");
        // The lookup always runs, so it receives a null id when the card_id extra is missing.
        MaskedValue card = Singletons.getCardManager().findCardById(id);
        switch (eventId) {
            case 3000:
                onContactlessTransactionStarted(card);
                break;
        }
    }
}
