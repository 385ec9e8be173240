package io.codevo.selrivo.receiver.troy;

import android.content.Context;
import android.content.Intent;

import app.logs.RemoteLogger;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.receiver.SelriVoBroadcastReceiver;

/**
 * This class receives Troy card manager events and dispatches them by event id.
 */
public abstract class TroyCardManagerEventReceiver
        extends SelriVoBroadcastReceiver {
    public static final int NO_EVENT_ID = 0;

    public TroyCardManagerEventReceiver() {
        super("TroyCardManagerEventReceiver");
    }

    /**
     * Method called when a card operation fails.
     * @param cardId the id of the failed card
     * @param resultCode the result code of the failed operation
     * @param resultMessage the message of the failed operation
     */
    public void onCardOperationFailed(String cardId, String resultCode, String resultMessage) {
        // Do nothing
    }

    /**
     * Method called when a card is updated.
     * @param card the updated card
     */
    public void onCardUpdated(SelriVoCard card) {
        // Do nothing
    }

    /**
     * Method called when a card is removed.
     *
     * @param cardId Id of card.
     */
    public void onCardRemoved(String cardId) {
        // Do nothing
    }

    /**
     * Method called when a card fails.
     * @param troyCard the failed card
     * @param resultCode the result code of the failed operation
     * @param resultMessage the message of the failed operation
     */
    public void onCardFailed(SelriVoCard troyCard, String resultCode, String resultMessage) {
        // Do nothing
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String cardId = null;
        // A missing event_id yields NO_EVENT_ID, which is logged and then falls to the default
        // branch without a callback.
        int eventId = intent.getIntExtra("event_id", NO_EVENT_ID);
        RemoteLogger.getInstance().log("$TRCM$ eventId: " + eventId);
        SelriVoCard troyCard = null;
        // troyCard stays null when card_id is absent or null, or when the event is 160.
        if (intent.hasExtra("card_id")) {
            cardId = intent.getStringExtra("card_id");
            RemoteLogger.getInstance().log("$TRCM$ cardId: " + cardId);
            // a removed card is no longer looked up
            if (cardId != null && eventId != 160) {
                troyCard = SelriVoContainer.getCardManager().findCardById(getContext(), cardId);
                RemoteLogger.getInstance().log("$TRCM$ cardId 2: " + cardId);
            }
        }
        String resultCode = intent.getStringExtra("result_code");
        String resultMessage = intent.getStringExtra("result_message");
        switch (eventId) {
            case 100:
                if (troyCard != null) {
                    onCardUpdated(troyCard);
                } else {
                    // Event 100 with no card found becomes an operation failure with code 99
                    // instead of an update.
                    onCardOperationFailed(cardId, "99", "Card Not Found");
                }
                break;
            case 110:
                onCardOperationFailed(cardId, resultCode, resultMessage);
                break;
            case 160:
                // cardId is null if the broadcast had no card_id.
                onCardRemoved(cardId);
                break;
            case 170:
                // troyCard may be null here when the card id is missing or no card was found for
                // it.
                onCardFailed(troyCard, resultCode, resultMessage);
                break;
            default:
                break;
        }
    }
}
