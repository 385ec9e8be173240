/*
 * Dispatches two broadcast events to abstract hooks. Event 5000 unpacks a parcelable stored under
 * remote_message in a nested Bundle extra named bundle and passes it to onMessageReceived. Event
 * 6000 passes the string stored under that same bundle key as the token.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import i5.n_2;

public abstract class WalletFcmEventReceiver extends WulBroadcastReceiver {
    public static final String TAG = "WalletFcmEventReceiver";

    public abstract void onMessageReceived(n_2 message);

    public abstract void onFcmTokenReceived(String token);

    public WalletFcmEventReceiver() {
        super(TAG);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        int eventId = intent.getIntExtra("event_id", 0);

        Bundle bundle;
        switch (eventId) {
            case 5000:
                bundle = intent.getBundleExtra("bundle");
                n_2 remoteMessage = (n_2) bundle.getParcelable("remote_message");
                onMessageReceived(remoteMessage);
                break;
            case 6000:
                // This is the same key as event 5000, but here it holds a plain string, not a
                // Bundle.
                String s = intent.getStringExtra("bundle");
                onFcmTokenReceived(s);
                break;
        }
    }
}
