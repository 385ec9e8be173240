/*
 * The selectCard method makes sure the contactless card manager has loaded and then, only if a
 * card is selected, broadcasts event 3000 to contactless transaction receivers. The
 * passThroughBytes method returns the very array it receives.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import app.tasks2.DimensionUtils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylatix.mpsdk.implementation.LocalKeyCleaner;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletContactlessTransactionEventReceiver;

import pools.ContactlessCardManager;
import reporting.ErrorReporter;

public final class SelectCardCallback extends DimensionUtils {
    public final Context context;

    public SelectCardCallback(Context context) {
        this.context = context;
    }

    @Override
    public final byte[] passThroughBytes(byte[] bArr) {
        return bArr;
    }

    @Override
    public final void selectCard() {
        ErrorReporter.trace((Object) this);
        // Every failure, including a null card manager, is caught and reported, so the caller
        // never sees an exception and no broadcast is sent.
        try {
            ContactlessCardManager cardManager = (ContactlessCardManager) LocalKeyCleaner.getInstance().contactlessCardManager;
            cardManager.ensureLoaded();
            if (cardManager.selectedCard != null) {
                Intent intent = new Intent(VisaWalletContactlessTransactionEventReceiver.TAG);
                intent.putExtra("event_id", 3000);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                return;
            }
            // With no selected card the call ends after this trace and broadcasts nothing.
            ErrorReporter.trace((Object) this);
        } catch (Exception e) {
            ErrorReporter.reportError(this, "Failed to select card", e);
        }
    }
}
