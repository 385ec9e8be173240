package io.codevo.selrivo.receiver.internal;

import android.content.Context;
import android.content.Intent;

import io.codevo.selrivo.receiver.SelriVoBroadcastReceiver;

/**
 * This class is used to receive events from the contactless transaction.
 */
public abstract class InternalContactlessTransactionEventReceiver extends SelriVoBroadcastReceiver {
    public static final int NO_EVENT_ID = 0;
    public InternalContactlessTransactionEventReceiver() {
        super("InternalContactlessTransactionEventReceiver");
    }

    /**
     * This method is called when a special event is received.
     * It can be overridden in subclasses to provide additional functionality.
     */
    public void onSpecialEvent() {
        // Do nothing
    }

    /**
     * This method is called when a broadcast is received.
     *
     * @param context The Context in which the receiver is running
     * @param intent  The Intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A missing event_id reads as NO_EVENT_ID (0), which triggers nothing.
        int eventId = intent.getIntExtra("event_id", NO_EVENT_ID);
        // Only event 777 reaches onSpecialEvent; every other id is ignored.
        if (eventId == 777) {
            onSpecialEvent();
        }
    }
}
