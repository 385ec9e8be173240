/*
 * Relays Firebase push events to the wallet layer. Each incoming message or refreshed token is
 * rebroadcast as an intent with action WalletFcmEventReceiver.TAG. The receiver tells the two
 * apart by the event_id extra: 5000 for a message and 6000 for a token.
 */
package com.sylatix.mpsdk.walletusabilitylayer.service;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletFcmEventReceiver;

import app.logging4.Logger2;

import messaging.RemoteFcmMessage;

import broadcast.AnalyticsTracker;

public class WulFirebaseMessagingService extends FirebaseMessagingService {

    // Forwards an incoming push message to the wallet receiver as a local broadcast.
    @Override
    public final void e(RemoteFcmMessage message) {
        Logger2.log("WulFirebaseMessagingService", "onMessageReceived, from: " + message.bundle.getString("from"));
        Logger2.log("WulFirebaseMessagingService", "onMessageReceived, data: " + message.getData());

        Bundle messageData = new Bundle();
        // The message is nested in a Bundle under "remote_message", so for event 5000 the "bundle"
        // extra holds a Bundle.
        messageData.putParcelable("remote_message", message);

        Intent intent = new Intent(WalletFcmEventReceiver.TAG);
        intent.putExtra("bundle", messageData);
        intent.putExtra("event_id", 5000);
        AnalyticsTracker.getInstance(this).sendBroadcast(intent);
    }

    // Forwards a refreshed push token to the wallet receiver as a local broadcast.
    @Override
    public final void f(String token) {
        Logger2.log("WulFirebaseMessagingService", "Refreshed token: " + token);

        Intent intent = new Intent(WalletFcmEventReceiver.TAG);
        intent.putExtra("event_id", 6000);
        // Here the "bundle" extra holds the token as a String rather than a Bundle, so a receiver
        // must check event_id before reading it.
        intent.putExtra("bundle", token);
        AnalyticsTracker.getInstance(this).sendBroadcast(intent);
    }
}
