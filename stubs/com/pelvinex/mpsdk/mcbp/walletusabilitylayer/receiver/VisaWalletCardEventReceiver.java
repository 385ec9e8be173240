/*
 * Stand-in for the payment event receiver of the cloud card-payment SDK's Visa wallet layer (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The Visa engine is not in this build, so no payment event is ever sent to it.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import abort.AbortReason;

import app.crypto.ResponseData;
import app.wallet.model.CardNumberHolder;

public abstract class VisaWalletCardEventReceiver extends BroadcastReceiver {

    public static final String TAG = "VisaWalletCardEventReceiver";

    private Context context;

    public abstract void onContactlessPaymentCompleted(CardNumberHolder cardNumberHolder, ResponseData responseData);

    public abstract void onContactlessPaymentAborted(CardNumberHolder cardNumberHolder, AbortReason abortReason, Exception exception);

    public abstract void onContactlessPaymentIncident(CardNumberHolder cardNumberHolder, Exception exception);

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
