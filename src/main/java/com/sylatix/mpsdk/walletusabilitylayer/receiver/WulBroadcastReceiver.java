/*
 * Base for the wallet receivers. Each subclass passes its tag, which becomes the intent action it
 * listens for through LocalBroadcastManager. Every onReceive override calls super first, so the
 * context is recorded.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

abstract class WulBroadcastReceiver extends BroadcastReceiver {

    private final String mTag;
    private Context mContext;

    /**
     * Returns null until the first broadcast arrives.
     */
    public Context getContext() {
        return mContext;
    }

    public WulBroadcastReceiver(String tag) {
        mTag = tag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
    }

    public void register(Context context) {
        // Only in-process local broadcasts whose action equals the tag reach this receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(mTag));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
