/*
 * Holds back startActivityForResult calls while the app process is not RESUMED and replays them
 * once it is. Requests wait in pendingIntents, and an observer that onCreate adds to
 * ProcessLifecycleOwner, and onDestroy removes, flushes the queue on ON_RESUME. Flushing goes
 * through startActivityForResultNow to reach the superclass method directly, because the override
 * would check the state again.
 */
package io.codevo.wallet.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.codevo.wallet.common.lifecycle.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ProcessLifecycleActivity extends WalletIntentReceiverActivity {
    public LifecycleIntentProcessLifecycleObserver lifecycleObserver;
    /**
     * Raw list of PendingIntentRequest; flushing locks on the activity object.
     */
    public final ArrayList pendingIntents = new ArrayList<>();

    public final class PendingIntentRequest {
        public Intent intent;
        public int requestCode;
    }

    public class LifecycleIntentProcessLifecycleObserver extends ProcessLifecycleObserver {
        @Override
        public final void handleEvent(Lifecycle.Event event) {
            // Other process events are ignored; ON_RESUME reaches each registered activity's
            // observer, so each one flushes its own queue.
            if (event == Lifecycle.Event.ON_RESUME) {
                ProcessLifecycleActivity.flushPendingIntents(ProcessLifecycleActivity.this);
            }
        }
    }

    // Starts the requests queued while the process was not resumed.
    public static void flushPendingIntents(ProcessLifecycleActivity activity) {
        synchronized (activity) {
            // Requests start in queue order and are removed only after the loop, so the list is
            // not changed while being iterated.
            ArrayList<PendingIntentRequest> flushedRequests = new ArrayList<>();
            Iterator it = activity.pendingIntents.iterator();
            while (it.hasNext()) {
                PendingIntentRequest request = (PendingIntentRequest) it.next();
                activity.startActivityForResultNow(request.intent, request.requestCode);
                flushedRequests.add(request);
            }
            activity.pendingIntents.removeAll(flushedRequests);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleIntentProcessLifecycleObserver observer = new LifecycleIntentProcessLifecycleObserver();
        this.lifecycleObserver = observer;
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
    }

    // Queues the request until the process is resumed.
    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // RESUMED is the highest state, so only a resumed process starts the request now; e.g.
        // STARTED compares below it and the request is queued.
        if (androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            super.startActivityForResult(intent, requestCode);
            return;
        }
        ArrayList arrayList = this.pendingIntents;
        PendingIntentRequest pendingIntentRequest = new PendingIntentRequest();
        pendingIntentRequest.intent = intent;
        pendingIntentRequest.requestCode = requestCode;
        arrayList.add(pendingIntentRequest);
    }

    /**
     * Calls the superclass method, skipping this class's queueing override.
     */
    private void startActivityForResultNow(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
