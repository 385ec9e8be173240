package io.codevo.selrivo.receiver.troy;

import android.content.Context;
import android.content.Intent;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.receiver.SelriVoBroadcastReceiver;

/**
 * This class is used to receive events from the contactless transaction.
 */
public abstract class TroyContactlessTransactionEventReceiver
        extends SelriVoBroadcastReceiver {
    public static final int NO_EVENT_ID = 0;

    /**
     * Creates a new instance of the TroyContactlessTransactionEventReceiver class.
     */
    public TroyContactlessTransactionEventReceiver() {
        super("TroyContactlessTransactionEventReceiver");
    }

    /**
     * This method is called when default card event is received.
     *
     * @param troyCard the default card
     */
    public void onDefaultCardEvent(SelriVoCard troyCard) {
        // Do nothing
    }

    /**
     * Method called when a broadcast is received.
     *
     * @param context The Context in which the receiver is running
     * @param intent  The Intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A missing event_id reads as NO_EVENT_ID and is ignored.
        int eventId = intent.getIntExtra("event_id", NO_EVENT_ID);
        // The default card is fetched on every broadcast, before the event id is checked, even
        // though only event 3000 uses it.
        SelriVoCard defaultCard = SelriVoContainer.getCardManager().getDefaultCard(context);
        if (eventId == 3000) {
            onDefaultCardEvent(defaultCard);
        }
    }
}
