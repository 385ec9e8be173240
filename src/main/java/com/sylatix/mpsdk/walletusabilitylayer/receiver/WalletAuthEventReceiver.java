/*
 * Turns local broadcasts about authentication into calls on overridable hooks. onReceive reads an
 * integer event id, looks up the card by its id and unwraps an optional contactless log. It then
 * derives payment data and calls the one hook that matches the id. The hooks are empty by default,
 * so a subclass overrides only the events it handles and is wired up through the register call it
 * inherits.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import app.logging2.ContactlessTransactionLog;

import contactless.ContactlessLog;

import android.content.Context;
import android.content.Intent;

import app.holder.Singletons;

import app.masking.MaskedValue;

import app.payment.PaymentData;

import app.payment.SerializableWrapper;

import secure.CardOutcome;
import secure.SecureDataKey;

public abstract class WalletAuthEventReceiver extends WulBroadcastReceiver {
    public static final String TAG = "WalletAuthEventReceiver";

    public WalletAuthEventReceiver() {
        super(TAG);
    }

    /**
     * Empty hook for event 2030; the card, the log and the payment data can each be null when
     * their extras are missing.
     */
    public void onAuthRequiredForContactless(MaskedValue card, ContactlessTransactionLog contactlessTransactionLog, PaymentData paymentData) {

    }

    public void onAuthRequiredForDsrp(MaskedValue card, PaymentData paymentData) {

    }

    public void onAuthRequiredForQrc(MaskedValue card) {

    }

    public void onUnlockRequired(MaskedValue card, ContactlessTransactionLog contactlessTransactionLog, PaymentData paymentData) {

    }

    public void onAuthTimerExpired() {

    }

    public void onAuthTimerStarted(int timeRemaining) {

    }

    public void onAuthTimerUpdated(int timeRemaining) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // A missing event id reads as 0, which matches no case, so nothing is dispatched.
        int eventId = intent.getIntExtra("event_id", 0);
        String id = intent.getStringExtra("card_id");
        MaskedValue card = null;
        // Without a card_id extra the lookup is skipped and the hooks receive a null card.
        if (null != id) {
            card = Singletons.getCardManager().findCardById(id);
        }
        PaymentData paymentData = null;
        ContactlessTransactionLog contactlessTransactionLog = null;
        SerializableWrapper wrapper = (SerializableWrapper)
                intent.getSerializableExtra("contactless_log");
        if (wrapper != null) {
            contactlessTransactionLog = wrapper.data;
        }
            // Payment data comes from the contactless log when present, otherwise from the intent extra
            if (null != contactlessTransactionLog) {
                // The casts require the log's runtime type to be ContactlessLog holding a
                // CardOutcome and a SecureDataKey; when a log is present, any payment_data extra
                // is ignored.
                CardOutcome outcome = (CardOutcome) ((ContactlessLog) contactlessTransactionLog).outcome;
                SecureDataKey key = (SecureDataKey) ((ContactlessLog) contactlessTransactionLog).secureDataKey;
                paymentData = new PaymentData(outcome, key);
            } else if (intent.hasExtra("payment_data")) {
                paymentData = (PaymentData) intent.getSerializableExtra("payment_data");
            }

        // Only the timer start and update hooks use this value; it defaults to 0 when absent.
        int secondsRemaining = intent.getIntExtra("seconds_remaining", 0);

        switch (eventId) {
            case 2030:
                onAuthRequiredForContactless(card, contactlessTransactionLog, paymentData);
                break;
            case 2040:
                onUnlockRequired(card, contactlessTransactionLog, paymentData);
                break;
            case 2050:
                onAuthRequiredForDsrp(card, paymentData);
                break;
            case 2055:
                onAuthRequiredForQrc(card);
                break;
            case 2070:
                onAuthTimerStarted(secondsRemaining);
                break;
            case 2080:
                onAuthTimerUpdated(secondsRemaining);
                break;
            case 2090:
                onAuthTimerExpired();
                break;
        }
    }
}
