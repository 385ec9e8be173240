package app.perf.trace;

import com.google.android.gms.internal.firebase_perf.O_2;

import java.lang.ref.WeakReference;

/**
 * Utility class to detect "true" foreground/background transitions.
 */
public class AppStateTracker implements AppStateMonitor.AppStateCallback {

    /**
     * Starts unknown so that the first reported state is taken as is rather than treated as a
     * transition.
     */
    private O_2 appState = O_2.APPLICATION_PROCESS_STATE_UNKNOWN;
    private boolean registered = false;
    private AppStateMonitor monitor;
    private WeakReference<AppStateMonitor.AppStateCallback> listenerRef;

    /**
     * Creates {@code AppStateTracker} that's automatically updated upon any global app state
     * transition (application-level). To start tracking (history), it simply needs to be instantiated
     * and registered.
     * <pre>{@code
     * AppStateTracker appStateTracker = new AppStateTracker();
     * appStateTracker.register();
     * }</pre>
     */
    public AppStateTracker(AppStateMonitor ref) {
        monitor = ref;
        // Built once and reused, because removal from the monitor's callbacks matches this same
        // reference object, and the list holds only a weak reference to the tracker.
        listenerRef = new WeakReference<>(this);
    }

    public AppStateTracker() {
        this(AppStateMonitor.getInstance());
    }

    /**
     * This method is called as soon as any app state transition is detected.
     */
    @Override
    public void onAppStateChanged(O_2 state) {
        // A known state that differs from the current one collapses to FOREGROUND_BACKGROUND,
        // which then sticks. An unknown report never overwrites a known state.
        if (appState == O_2.APPLICATION_PROCESS_STATE_UNKNOWN) {
            // First entry.
            appState = state;
        } else {
            // Any future entries
            if (appState != state && state != O_2.APPLICATION_PROCESS_STATE_UNKNOWN) {
                appState = O_2.FOREGROUND_BACKGROUND;
            }
        }
    }

    /**
     * Returns the up-to-date application state.
     */
    public final O_2 getAppState() {
        return appState;
    }

    /**
     * By registering this {@code AppStateTracker}, you are requesting to start observing any app
     * state transitions.
     */
    public final void register() {
        if (registered) {
            return;
        }

        // Tracking history restarts from the monitor's current state and discards any earlier
        // value.
        appState = monitor.currentState;
        // Start tracking.
        synchronized (monitor.callbacks) {
            monitor.callbacks.add(listenerRef);
        }
        registered = true;
    }

    /**
     * Removes the registration, so app state transitions are no longer observed.
     */
    public final void unregister() {
        if (!registered) {
            return;
        }

        // Stop tracking.
        synchronized (monitor.callbacks) {
            monitor.callbacks.remove(listenerRef);
        }
        registered = false;
    }

    /**
     * Increments the monitor's counter by one; the argument is not used.
     */
    public final void incrementCounter(int count) {
        monitor.counter.addAndGet(1);
    }

}
