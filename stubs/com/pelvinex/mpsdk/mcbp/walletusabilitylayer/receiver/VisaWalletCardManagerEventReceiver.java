/*
 * Stand-in for the card-manager event receiver of the cloud card-payment SDK's Visa wallet layer (an outside
 * maker's HCE SDK that is not in the tree). Only what the app's receiver uses: the hooks it overrides and
 * register/unregister/getContext on a local broadcast named after the receiver. The Visa engine is not in this
 * build, so no card event is ever sent to it.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.wallet.model.CardNumberHolder;

public abstract class VisaWalletCardManagerEventReceiver extends BroadcastReceiver {

    public static final String TAG = "VisaWalletCardManagerEventReceiver";

    private Context context;

    public abstract boolean onCardProvisionCompleted(CardNumberHolder cardNumberHolder);

    public abstract boolean onCardProvisionFailure(String cardId, String errorCode, String errorMessage, Exception exception);

    public abstract boolean onDeleteCardCompleted(String cardId);

    public abstract boolean onDeleteCardFailed(String cardId, String errorCode, String errorMessage, Exception exception);

    public abstract boolean onNotifyTokenProvisionResultFailure(String cardId, String errorCode, String errorMessage, Exception exception);

    public abstract boolean onReplenishCompleted(CardNumberHolder cardNumberHolder, int credentialsCount);

    public abstract boolean onReplenishFailed(String cardId, String errorCode, String errorMessage, Exception exception);

    public abstract boolean onRequestSessionCompleted();

    public abstract boolean onRequestSessionFailed(String errorCode, String errorMessage, Exception exception);

    public Context getContext() {
        return context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
    }

    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(TAG));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
