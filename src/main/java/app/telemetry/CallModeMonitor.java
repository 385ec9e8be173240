package app.telemetry;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Monitors the device's audio mode to detect phone call activation.
 * <p>
 * While a call is active, {@code FLAG_SECURE} protection is applied to
 * activities through {@link SecureWindowManager}. When the call ends,
 * the protection is removed.
 * <p>
 * The monitor listens to audio mode changes using:
 * <ul>
 *   <li>API level 31+: {@link AudioManager.OnModeChangedListener}</li>
 *   <li>API level &lt; 31: Periodic polling at a configured interval</li>
 * </ul>
 */
public final class CallModeMonitor extends EventTrigger {

    /**
     * Last call state seen. The polling task uses it so that only transitions register or remove
     * protection; the listener sets it too.
     */
    public boolean inCall = false;

    /**
     * Zero until onMatch reads the setting. A value of zero or less stops monitoring.
     */
    public int pollIntervalSeconds = 0;

    // Reference to the window manager used to apply or remove protection during call state change
    public final SecureWindowManager windowManager;
    // Application context to access system services
    public final Context appContext;
    // Settings providing the polling interval value
    public final ParamCache settings;
    // Scheduled periodic polling task (only used on API < 31)
    public ScheduledFuture pollTask;
    // Listener for audio mode changes on API 31+
    public ModeChangeListener modeListener;

    /**
     * Creates a new call mode monitor.
     *
     * @param context       application context for acquiring system services
     * @param windowManager manager responsible for applying/removing activity protection
     * @param settings      settings containing the polling interval
     * @param eventBus      event bus passed to the base trigger
     */
    public CallModeMonitor(Context context,
                           SecureWindowManager windowManager,
                           ParamCache settings,
                           EventBus eventBus) {
        // onMatch at the end reads the interval on a background thread, so monitoring starts only
        // after construction has returned.
        super(eventBus);
        this.appContext = context;
        this.windowManager = windowManager;
        this.settings = settings;

        // Read the interval and start or stop accordingly
        onMatch();
    }

    /**
     * Internal listener for API 31+ that detects when
     * the audio mode changes to or from {@link AudioManager#MODE_IN_COMMUNICATION}.
     */
    public final class ModeChangeListener implements AudioManager.OnModeChangedListener {
        @Override
        public final void onModeChanged(int mode) {

            // Mode 3 is MODE_IN_COMMUNICATION. Every other mode counts as call ended, so repeated
            // non-call modes call removeClassGlobally again, which then only logs.
            if (mode == 3) {
                // Call has started
                inCall = true;
                AppLogger.logVerbose("#VCSSS01#");
                SyncState.INSTANCE.lastCloseTime = System.currentTimeMillis();
                windowManager.registerClassGlobally(CallModeMonitor.class);
            } else {
                // Call ended
                inCall = false;
                AppLogger.logVerbose("#VCSSS02#");
                SyncState.INSTANCE.lastCloseTime = null;
                windowManager.removeClassGlobally(CallModeMonitor.class);
            }
        }
    }

    /**
     * Polling task used on API levels under 31,
     * checking the audio mode at fixed intervals.
     */
    public final class ModePollTask implements Runnable {
        @Override
        public final void run() {
            // Retrieve current audio mode
            AudioManager audioManager = (AudioManager) appContext.getSystemService("audio");

            // Acts only when inCall changes, so repeated polls during one call do not re-register
            // the class.
            if (audioManager.getMode() == 3) {
                // Call has started
                if (!inCall) {
                    inCall = true;
                    AppLogger.logVerbose("#VCSSS01#");
                    SyncState.INSTANCE.lastCloseTime = System.currentTimeMillis();
                    windowManager.registerClassGlobally(CallModeMonitor.class);
                }
            } else {
                // Call has ended
                if (inCall) {
                    inCall = false;
                    AppLogger.logVerbose("#VCSSS02#");
                    SyncState.INSTANCE.lastCloseTime = null;
                    windowManager.removeClassGlobally(CallModeMonitor.class);
                }
            }
        }
    }

    /**
     * Starts monitoring call mode changes.
     * <p>
     * On API 31+: attaches a {@link ModeChangeListener}.
     * On API < 31: starts periodic polling.
     * <p>
     * Does nothing if monitoring is already active.
     */
    @Override
    public final void onStart() {
        // paused is true while monitoring runs. This method sets it and onStop clears it, so a
        // second start is ignored.
        if (this.paused) {
            return;
        }

        try {
            AppLogger.logVerbose("#VCSSS03#");
            AudioManager audioManager = (AudioManager) appContext.getSystemService("audio");

            // Begin monitoring based on API version
            if (Build.VERSION.SDK_INT >= 31) {
                // Immediately check current mode
                if (audioManager.getMode() == 3) {
                    // The listener reports only later changes, so a call already in progress at
                    // start is protected here.
                    SyncState.INSTANCE.lastCloseTime = System.currentTimeMillis();
                    windowManager.registerClassGlobally(CallModeMonitor.class);
                }

                AppLogger.logVerbose("#VCSSS10#");
                this.modeListener = new ModeChangeListener();

                ExecutorService threadPool = ThreadPools.executor;
                AudioModeListeners.addModeChangeListener(audioManager, modeListener);

            } else {
                AppLogger.logVerbose("#VCSSS11#");

                Runnable pollingRunnable = new ModePollTask();
                // The initial delay of 0 makes the first poll run at once; later polls follow
                // every pollIntervalSeconds seconds.
                this.pollTask = Schedulers.scheduleRepeating(pollingRunnable, 0L, this.pollIntervalSeconds, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            AppLogger.logVerbose("#VCSSS09#" + e.getMessage());
        }

        // Set even when starting threw, so a failed start still needs onStop before another
        // attempt.
        this.paused = true;
    }

    /**
     * Stops monitoring call mode changes.
     * <p>
     * Removes listeners or cancels polling tasks depending on API version.
     * Ensures the monitor is stopped only when active.
     */
    @Override
    public final void onStop() {
        if (!this.paused) {
            return;
        }

        // Cleared first, so it is null even if the removal below fails.
        SyncState.INSTANCE.lastCloseTime = null;

        try {
            AppLogger.logVerbose("#VCSSS04#");

            if (this.pollTask != null) {
                AppLogger.logVerbose("#VCSSS05#");
                // cancel(false) lets a poll already running finish instead of interrupting it.
                this.pollTask.cancel(false);
            }

            // Remove API 31+ listener if registered
            if (Build.VERSION.SDK_INT >= 31 && this.modeListener != null) {
                AppLogger.logVerbose("#VCSSS06#");

                AudioManager am = (AudioManager) appContext.getSystemService("audio");
                am.removeOnModeChangedListener(this.modeListener);

                this.modeListener = null;
            }

            AppLogger.logVerbose("#VCSSS07#");
            // Protection is removed even if a call is still in progress, because nothing watches
            // the mode after this.
            windowManager.removeClassGlobally(CallModeMonitor.class);

        } catch (Exception e) {
            AppLogger.logVerbose("#VCSSS08#" + e.getMessage());
        }

        this.paused = false;
    }

    @Override
    public final String[] getWatchedNames() {
        // The single name this trigger watches.
        return new String[]{
                (String) JsonUtils.nameForMode14.decode()
        };
    }

    /**
     * Reads the polling interval in the background and
     * starts or stops monitoring accordingly.
     */
    @Override
    public final void onMatch() {
        // The settings read runs on ThreadPools.executor, so it does not block the caller. An
        // interval above zero starts monitoring; anything else stops it.
        ThreadPools.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Retrieve current polling interval
                int interval = (Integer) settings.getValue(Registry.configKeys);
                pollIntervalSeconds = interval;

                if (interval > 0) {
                    CallModeMonitor.this.start();
                } else {
                    CallModeMonitor.this.stop();
                }
            }
        });
    }

}
