/*
 * Receives the TROY SDK's delete-card result, logs its fields remotely, and republishes them as a
 * local broadcast on the "TroyCardManagerEventReceiver" action so in-app receivers learn the
 * outcome. The card id comes from the card given at construction, not from the result, which is
 * only read for its code, description and data.
 */
package io.codevo.selrivo.manager;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lantefen.troyhce.DeleteCardResult;
import com.lantefen.troyhce.ProMobileInterface;

import io.codevo.selrivo.model.SelriVoCard;

import app.logs.RemoteLogger;

public final class DeleteCardCallback implements ProMobileInterface.DeleteCardInterface {

    private final SelriVoCard card;
    private final Context context;

    public DeleteCardCallback(Context context, SelriVoCard card) {
        this.card = card;
        this.context = context;
    }

    @Override
    public final void onDeleteCardFinished(DeleteCardResult result) {

        RemoteLogger.getInstance().log("$DCR2$ result cardId: " + card.getCardId());
        RemoteLogger.getInstance().log("$DCR2$ result resultCode: " + result.getResultCode());
        RemoteLogger.getInstance().log("$DCR2$ result resultMessage: " + result.getResultDescription());
        RemoteLogger.getInstance().log("$DCR2$ result resultData: " + result.getResultData());

        Intent intent = new Intent("TroyCardManagerEventReceiver");
        intent.putExtra("card_id", card.getCardId());
        intent.putExtra("result_code", result.getResultCode());
        intent.putExtra("result_message", result.getResultDescription());
        intent.putExtra("result_data", result.getResultData());

        // Only the exact string "0000" selects event_id 160; any other code, null included,
        // selects 170, so receivers can tell the two outcomes apart by this extra.
        if ("0000".equals(result.getResultCode()))
            intent.putExtra("event_id", 160);
        else
            intent.putExtra("event_id", 170);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
