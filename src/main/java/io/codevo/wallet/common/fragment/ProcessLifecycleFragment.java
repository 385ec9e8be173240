/*
 * Each launch that is held back is queued as a PendingLaunch in pendingLaunches. An observer
 * registered in onCreate and removed in onDestroy calls flushPendingLaunches on ON_RESUME.
 * flushPendingLaunches starts the queued launches in order through private helpers that skip the
 * deferral, then empties the queue. The observer holds the fragment through a weak reference.
 */
package io.codevo.wallet.common.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.codevo.wallet.common.lifecycle.ProcessLifecycleObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds back activity launches while the state read from ProcessLifecycleOwner.get().getLifecycle().getCurrentState() is below RESUMED, and replays
 * them on the next ON_RESUME event.
 */
public abstract class ProcessLifecycleFragment extends Fragment {

    /**
     * Raw list of PendingLaunch objects in call order. The overrides only append to it, and
     * flushPendingLaunches only empties it.
     */
    public final ArrayList pendingLaunches = new ArrayList();
    public FragmentProcessLifecycleObserver lifecycleObserver;

    public static class FragmentProcessLifecycleObserver extends ProcessLifecycleObserver {

        public final WeakReference<ProcessLifecycleFragment> fragmentRef;

        public FragmentProcessLifecycleObserver(ProcessLifecycleFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleEvent(androidx.lifecycle.Lifecycle.Event event) {
            ProcessLifecycleFragment fragment = this.fragmentRef.get();
            // Other events are ignored, and a collected fragment means there is nothing to flush.
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME && fragment != null) {
                ProcessLifecycleFragment.flushPendingLaunches(fragment);
            }
        }
    }

    public final class PendingLaunch {
        public final Intent intent;
        public final int requestCode;
        public final Bundle options;
        /**
         * Chooses which start method the replay uses; requestCode is 0 for plain starts.
         */
        public final boolean forResult;

        public PendingLaunch(Intent intent, int requestCode, Bundle options, boolean forResult) {
            this.intent = intent;
            this.requestCode = requestCode;
            this.options = options;
            this.forResult = forResult;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentProcessLifecycleObserver observer = new FragmentProcessLifecycleObserver(this);
        this.lifecycleObserver = observer;
        // Registered here and passed to removeObserver in onDestroy; keep these two calls paired.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // RESUMED is the highest lifecycle state, so this is true only while the app process is
        // resumed.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
            super.startActivity(intent, options);
        } else {
            this.pendingLaunches.add(new PendingLaunch(intent, 0, options, false));
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
            super.startActivityForResult(intent, requestCode, options);
        } else {
            this.pendingLaunches.add(new PendingLaunch(intent, requestCode, options, true));
        }
    }

    public static void flushPendingLaunches(ProcessLifecycleFragment fragment) {
        synchronized (fragment) {
            ArrayList pendingLaunches = fragment.pendingLaunches;
            ArrayList toRemove = new ArrayList();
            // Replays launches in the order they were queued.
            for (PendingLaunch launch : (ArrayList<PendingLaunch>) pendingLaunches) {
                if (launch.forResult) {
                    fragment.launchActivityForResult(launch.intent, launch.requestCode, launch.options);
                } else {
                    fragment.launchActivity(launch.intent, launch.options);
                }
                toRemove.add(launch);
            }
            // Removed after the loop rather than inside it, because removing during the for-each
            // iteration would throw ConcurrentModificationException.
            fragment.pendingLaunches.removeAll(toRemove);
        }
    }

    // Starts directly, without the deferral of the overrides above.
    private void launchActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    private void launchActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }
}
