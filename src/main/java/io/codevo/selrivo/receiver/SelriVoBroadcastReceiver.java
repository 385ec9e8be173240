/*
 * Base class for a receiver bound to one action on the in-process LocalBroadcastManager. It keeps
 * the Context of the last delivered broadcast for getContext.
 */
package io.codevo.selrivo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class SelriVoBroadcastReceiver extends BroadcastReceiver {
    public final String action;
    public Context context;

    public SelriVoBroadcastReceiver(String action) {
        this.action = action;
    }

    public Context getContext() {
        return this.context;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.context = context;
    }

    /**
     * Listens only to local, in-process broadcasts whose action equals the one given at
     * construction.
     */
    public final void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(this.action));
    }

    public final void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
