/*
 * Stand-in for the contactless-transaction event receiver of the cloud card-payment SDK's Visa wallet layer (an
 * outside maker's HCE SDK that is not in the tree). Only what the app's receiver uses: the hook it overrides and
 * register/unregister/getContext on a local broadcast named after the receiver. The Visa engine is not in this
 * build, so no transaction event is ever sent to it.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class VisaWalletContactlessTransactionEventReceiver extends BroadcastReceiver {

    public static final String TAG = "VisaWalletContactlessTransactionEventReceiver";

    private Context context;

    public abstract void onContactlessTransactionStarted();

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
