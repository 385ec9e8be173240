/*
 * Turns a delete-card result into a local broadcast with the action TroyCardManagerEventReceiver.
 * The broadcast carries the card id, the result code, message and data, and an event id, so
 * receivers registered for that action learn the outcome.
 */
package app.home.cards;

import android.content.Intent;

import com.lantefen.troyhce.DeleteCardResult;
import com.lantefen.troyhce.ProMobileInterface;

import io.codevo.selrivo.receiver.troy.TroyCardManagerEventReceiver;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

public final class TroyDeleteCardCallback implements ProMobileInterface.DeleteCardInterface {

    public final CardSelectionFragment owner;
    public final CardForHceDTO card;

    public TroyDeleteCardCallback(CardSelectionFragment owner, CardForHceDTO card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onDeleteCardFinished(DeleteCardResult deleteCardResult) {
        int noEventId = TroyCardManagerEventReceiver.NO_EVENT_ID;
        Intent intent = new Intent("TroyCardManagerEventReceiver");
        intent.putExtra("card_id", this.card.getSelriVoCard().getCardId());
        intent.putExtra("result_code", deleteCardResult.getResultCode());
        intent.putExtra("result_message", deleteCardResult.getResultDescription());
        intent.putExtra("result_data", deleteCardResult.getResultData());

        // Result code "0000" maps to event 160, and any other code, null included, maps to 170.
        if ("0000".equals(deleteCardResult.getResultCode())) {
            intent.putExtra("event_id", 160);
        } else {
            intent.putExtra("event_id", 170);
        }
        // requireContext throws if the fragment is not attached, so the broadcast needs the owner
        // still attached.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.owner.requireContext()).sendBroadcast(intent);
    }
}
