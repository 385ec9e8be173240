/*
 * Receives SMS retrieval broadcasts and publishes each intent, stamped with uptime, to a static
 * LiveData that observers watch.
 */
package io.codevo.wallet.common.sms;

import app.sms.SmsRetrievalEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

public class SmsRetrieverBroadcastReceiver extends BroadcastReceiver {

    public static final MutableLiveData<SmsRetrievalEvent> messageLiveData = new MutableLiveData<>();

    @Override
    public void onReceive(Context context, Intent data) {
        System.currentTimeMillis();
        long uptimeMillis = SystemClock.uptimeMillis();
        // setValue must run on the main thread, where onReceive is normally called. Uptime is
        // stored rather than wall time, so clock changes do not shift the stamps.
        messageLiveData.setValue(new SmsRetrievalEvent(uptimeMillis, data));
    }
}
