package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver;

import app.crypto.ResponseData;

import app.payment.cryptogram.ContactlessLog;

import app.wallet.model.CardNumberHolder;

import android.content.Context;
import android.content.Intent;

import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulRegistry;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.ContactlessTransactionLog;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.VisaPaymentData;

/**
 * Subclasses receive events by overriding the callbacks below; onReceive is final, so the dispatch
 * itself cannot be changed.
 */
public abstract class WalletPinAuthEventReceiver extends VisaWulBroadcastReceiver {

    public static final String TAG = "WalletPinAuthEventReceiver";

    public WalletPinAuthEventReceiver() {
        super(TAG);
    }

    /**
     * Main receiver method, dispatches the PIN events to the callbacks below.
     *
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        // A missing "event_id" extra gives 0, which matches no case, so no callback runs.
        final int eventId = intent.getIntExtra("event_id", 0);
        final String cardId = intent.getStringExtra("card_id");
        CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().getCard(cardId);

        ContactlessTransactionLog contactlessTransactionLog =
                (ContactlessTransactionLog) intent.getSerializableExtra("contactless_log");

        ResponseData responseData = null;
        if (contactlessTransactionLog != null) {
            responseData = contactlessTransactionLog.responseData;
        }

        // Stays null when the intent has no contactless log or the log has no response data, so
        // callbacks must accept null.
        VisaPaymentData visaPaymentData = null;
        if (responseData != null) {
            // Assumes every ResponseData arriving here is a ContactlessLog; any other subtype
            // throws ClassCastException.
            ContactlessLog contactlessLog = (ContactlessLog) responseData;
            visaPaymentData = new VisaPaymentData(contactlessLog.transactionInformation, contactlessLog.terminalInformation);
        }

        // The card lookup and log parsing run for every event, even ids that match no case and are
        // ignored.
        switch (eventId) {

            case 2010:
                // DSRP callbacks get only the card, never the contactless data built above.
                onPinRequiredForDsrp(cardNumberHolder);
                break;

            case 2000:
                onPinRequiredForContactless(cardNumberHolder, responseData, visaPaymentData);
                break;
        }
    }

    /**
     * This Event is fired when cardholder needs to authenticate using a pin
     * before proceeding with a dsrp transaction.
     *
     * @param cardNumberHolder The card the pin is required for
     */
    public void onPinRequiredForDsrp(CardNumberHolder cardNumberHolder) {}

    /**
     * This Event is fired when cardholder needs to authenticate using a pin
     * before proceeding with a contactless transaction.
     *
     * @param cardNumberHolder The cardNumberHolder
     * @param responseData The response
     * @param visaPaymentData The payment data taken from the response, or null
     */
    public void onPinRequiredForContactless(final CardNumberHolder cardNumberHolder,
                                            final ResponseData responseData, final VisaPaymentData visaPaymentData) {}
}
