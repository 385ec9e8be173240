/*
 * Receives the TROY SDK's init-card result, logs it remotely and republishes it as a local
 * broadcast on the same "TroyCardManagerEventReceiver" action used for deletion, taking the card
 * id from the result itself rather than from a card object.
 */
package io.codevo.selrivo.manager;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lantefen.troyhce.InitCardResult;
import com.lantefen.troyhce.ProMobileInterface;

import app.logs.RemoteLogger;

public final class InitCardCallback implements ProMobileInterface.InitCardInterface {

    private final Context context;

    public InitCardCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onInitCardFinished(InitCardResult result) {

        RemoteLogger.getInstance().log("$ACR2$ result cardId: " + result.getCardID());
        RemoteLogger.getInstance().log("$ACR2$ result resultCode: " + result.getResultCode());
        RemoteLogger.getInstance().log("$ACR2$ result resultMessage: " + result.getResultDescription());
        RemoteLogger.getInstance().log("$ACR2$ result resultData: " + result.getResultData());

        Intent intent = new Intent("TroyCardManagerEventReceiver");
        intent.putExtra("card_id", result.getCardID());
        intent.putExtra("result_code", result.getResultCode());
        intent.putExtra("result_message", result.getResultDescription());
        intent.putExtra("result_data", result.getResultData());

        // Exact code "0000" gives event_id 100 and anything else, null included, gives 110, which
        // keeps these events apart from the delete events 160 and 170.
        if ("0000".equals(result.getResultCode()))
            intent.putExtra("event_id", 100);
        else
            intent.putExtra("event_id", 110);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
