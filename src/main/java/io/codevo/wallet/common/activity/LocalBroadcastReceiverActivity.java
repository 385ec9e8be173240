/*
 * Shares one process-wide BroadcastReceiver among activities: whichever activity last ran onCreate
 * or onResume takes it over through a weak reference and registers it with LocalBroadcastManager
 * for its own actions list. Each received local broadcast goes to the owning activity's
 * onNewIntent, so subclasses handle broadcasts as new intents. Only the owner registers, and
 * because the receiver is unregistered before each registration, only the latest filter is active.
 */
package io.codevo.wallet.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class LocalBroadcastReceiverActivity extends AppCompatActivity {
    /**
     * Raw list of action strings; a non-String entry makes the cast in registerReceiver throw.
     * Actions added later take effect only on the next registerReceiver call.
     */
    public final ArrayList actions = new ArrayList<>();
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Grows over time: actions are only added, and hasAction skips duplicates.
     */
    public IntentFilter intentFilter;

    // Re-registers the shared receiver for all actions, but only while this activity owns it.
    public final void registerReceiver() {
        IntentBroadcastReceiver receiver = IntentBroadcastReceiver.getInstance();
        // A call from an activity that does not own the receiver does nothing.
        if (((LocalBroadcastReceiverActivity) receiver.activityRef.get()) == this) {
            if (this.intentFilter == null) {
                this.intentFilter = new IntentFilter();
            }
            Iterator it = this.actions.iterator();
            while (it.hasNext()) {
                String action = (String) it.next();
                if (!this.intentFilter.hasAction(action)) {
                    this.intentFilter.addAction(action);
                }
            }
            if (this.localBroadcastManager == null) {
                this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
            }
            // Unregistering first drops the previous filter; LocalBroadcastManager ignores a
            // receiver that is not registered.
            this.localBroadcastManager.unregisterReceiver(receiver);
            if (this.localBroadcastManager == null) {
                this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
            }
            this.localBroadcastManager.registerReceiver(receiver, this.intentFilter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentBroadcastReceiver receiver = IntentBroadcastReceiver.getInstance();
        // An activity that already owns the receiver skips this, so onCreate followed by onResume
        // registers only once.
        if (((LocalBroadcastReceiverActivity) receiver.activityRef.get()) != this) {
            // The previous owner loses the receiver without its own unregister; the
            // re-registration below replaces its filter.
            receiver.activityRef = new WeakReference<>(this);
            registerReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentBroadcastReceiver receiver = IntentBroadcastReceiver.getInstance();
        if (((LocalBroadcastReceiverActivity) receiver.activityRef.get()) != this) {
            receiver.activityRef = new WeakReference<>(this);
            registerReceiver();
        }
    }

    public static final class IntentBroadcastReceiver extends BroadcastReceiver {
        /**
         * Created lazily, with a locked second check on the class.
         */
        public static IntentBroadcastReceiver instance;
        /**
         * Starts empty, so the first activity to check takes ownership.
         */
        public WeakReference<LocalBroadcastReceiverActivity> activityRef = new WeakReference<>(null);

        public static IntentBroadcastReceiver getInstance() {
            if (instance == null) {
                synchronized (IntentBroadcastReceiver.class) {
                    if (instance == null) {
                        instance = new IntentBroadcastReceiver();
                    }
                }
            }
            return instance;
        }

        // Forwards received broadcasts to the current activity as a new intent.
        @Override
        public final void onReceive(Context context, Intent intent) {
            LocalBroadcastReceiverActivity activity = this.activityRef.get();
            // Once the owner has been collected, broadcasts are dropped.
            if (activity != null) {
                Objects.toString(intent);
                activity.onNewIntent(intent);
            }
        }
    }
}
