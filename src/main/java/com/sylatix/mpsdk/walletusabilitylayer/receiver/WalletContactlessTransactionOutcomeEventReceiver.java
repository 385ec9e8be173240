/*
 * Routes contactless-transaction outcome broadcasts to four overridable hooks, all empty by
 * default. These are completion with the unwrapped transaction log, abort with a reason and an
 * exception, incident with an exception, and stop with no data. onReceive resolves the card only
 * when a card_id extra is present and otherwise passes null.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import app.logging2.ContactlessTransactionLog;

import abort.AbortReason;

import android.content.Context;
import android.content.Intent;

import app.masking.MaskedValue;

import app.payment.SerializableWrapper;

import app.holder.Singletons;

public abstract class WalletContactlessTransactionOutcomeEventReceiver extends WulBroadcastReceiver {

    public static final String TAG = "WalletContactlessTransactionOutcomeEventReceiver";

    public WalletContactlessTransactionOutcomeEventReceiver() {
        super(TAG);
    }

    public void onContactlessTransactionCompleted(MaskedValue card, ContactlessTransactionLog contactlessTransactionLog) {

    }

    public void onContactlessTransactionAborted(MaskedValue card, AbortReason reason, Exception exception) {

    }

    public void onContactlessTransactionIncident(MaskedValue card, Exception exception) {
    }

    public void onContactlessTransactionStopped() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        int eventId = intent.getIntExtra("event_id", 0);
        MaskedValue card = null;
        if (intent.hasExtra("card_id")) {
            String id = intent.getStringExtra("card_id");
            card = Singletons.getCardManager().findCardById(id);
        }

        switch (eventId) {
            // The braces give this case its own scope, so case 1030 can declare another exception
            // variable without a duplicate-name error.
            case 1020: {
                Exception exception = (Exception) intent.getSerializableExtra("exception");
                onContactlessTransactionIncident(card, exception);
                break;
            }
            case 1010: {
                // The log arrives wrapped in a SerializableWrapper under contactless_log, and only
                // its data field is handed to the hook.
                SerializableWrapper wrapper = (SerializableWrapper)
                        intent.getSerializableExtra("contactless_log");
                onContactlessTransactionCompleted(card, wrapper.data);
                break;
            }
            case 1030:
                // abort_reason and exception are read independently; either is null when its extra
                // is absent.
                AbortReason reason = (AbortReason) intent.getSerializableExtra("abort_reason");
                Exception exception = (Exception) intent.getSerializableExtra("exception");
                onContactlessTransactionAborted(card, reason, exception);
                break;
            case 1040:
                onContactlessTransactionStopped();
                break;
        }
    }
}
