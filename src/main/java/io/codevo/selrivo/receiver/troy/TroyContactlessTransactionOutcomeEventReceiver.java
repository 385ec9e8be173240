package io.codevo.selrivo.receiver.troy;

import android.content.Context;
import android.content.Intent;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoTransactionDetails;
import io.codevo.selrivo.receiver.SelriVoBroadcastReceiver;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * This class is used to receive the outcome of Troy contactless transactions.
 */
public abstract class TroyContactlessTransactionOutcomeEventReceiver extends SelriVoBroadcastReceiver {
    public static final int NO_EVENT_ID = 0;

    /**
     * Creates a new instance of the TroyContactlessTransactionOutcomeEventReceiver class.
     */
    public TroyContactlessTransactionOutcomeEventReceiver() {
        super("TroyContactlessTransactionOutcomeEventReceiver");
    }

    /**
     * Method called when a transaction is completed.
     * @param troyCard the Troy card used for the transaction
     * @param transactionDetails the Troy payment data associated with the transaction
     */
    public void onTransactionCompleted(SelriVoCard troyCard, SelriVoTransactionDetails transactionDetails) {
        // Do nothing
    }

    /**
     * Method called when a transaction is aborted.
     * @param troyCard the Troy card used for the transaction
     */
    public void onTransactionAborted(SelriVoCard troyCard) {
        // Do nothing
    }

    /**
     * Called when an event has been received from the contactless transaction.
     *
     * @param context the context in which the receiver is running
     * @param intent the intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        int eventId = intent.getIntExtra("event_id", NO_EVENT_ID);
        String amount = intent.getStringExtra("amount");
        String currency = intent.getStringExtra("currency");
        // One default-card lookup serves both the completion and the abort branch; the broadcast
        // itself names no card.
        SelriVoCard defaultCard = SelriVoContainer.getCardManager().getDefaultCard(context);
        switch (eventId) {
            case 1010: {
                Currency transactionCurrency = null;
                try {
                    // Currency.getInstance throws NullPointerException for a missing code and
                    // IllegalArgumentException for an unknown one; both are caught.
                    transactionCurrency = Currency.getInstance(currency);
                } catch (Exception e) {
                    // missing or unknown currency code leaves the currency empty
                }
                BigDecimal transactionAmount = null;
                if (amount != null) {
                    try {
                        // Surrounding whitespace is trimmed first, so " 12.50 " parses to 12.50.
                        transactionAmount = new BigDecimal(amount.trim());
                    } catch (NumberFormatException e) {
                        // malformed amount leaves the amount empty
                    }
                }
                // The parsed amount fills both the amount and the other-amount positions, and
                // merchant and location is null. Either amount may be null.
                onTransactionCompleted(defaultCard, new SelriVoTransactionDetails(transactionCurrency, transactionAmount, transactionAmount, null));
                break;
            }
            case 1030:
                onTransactionAborted(defaultCard);
                break;
            default:
                break;
        }
    }
}
