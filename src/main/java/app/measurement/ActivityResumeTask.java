/*
 * Handles an activity resume on the session controller by logging the resume time, restarting the
 * screen engagement clock at that time, and cancelling pending actions on the controller's binder.
 * When collection is enabled, it then updates the session through the lifecycle listener. The
 * unifiedResumeEnabled flag chooses between two orders of these steps. With the flag on, the
 * engagement clock also restarts when the stored paused flag is set, and that flag is left
 * unchanged. With it off, the binder is cancelled first and the paused flag is cleared only when
 * collection is enabled.
 */
package app.measurement;

import app.util.CallbackBinder;
import app.util.WalletCallbackAdapter;

public final class ActivityResumeTask implements Runnable {
    public final SessionController controller;
    public final long time;

    public ActivityResumeTask(SessionController controller, long time) {
        this.controller = controller;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionController controller = this.controller;
        controller.startSession();
        controller.ensureHandler();
        ArchiveConfirmCallback logger = controller.getLogger();
        long j = this.time;
        logger.verbose.logValue(Long.valueOf(j), "Activity resumed, time");
        MeasurementConfig config = (MeasurementConfig) controller.holder;
        FeatureSettings settings = config.settings;
        boolean unifiedResume = settings.isEnabled(null, LocalStorage.unifiedResumeEnabled);
        CallbackBinder timer = controller.timer;
        ScreenTracker screenTracker = controller.screenTracker;
        if (unifiedResume) {
            // Example: with the engagement timer setting off but the paused flag set, a resume at
            // time 5000 still sets startTime and lastTime to 5000, so the next engagement is
            // measured from the resume.
            if (settings.isEngagementTimerEnabled() || controller.getHandlerSettings().paused.get()) {
                SessionController trackerController = screenTracker.controller;
                trackerController.startSession();
                screenTracker.timer.cancel();
                screenTracker.startTime = j;
                screenTracker.lastTime = j;
            }
            timer.cancelPendingActions();
        } else {
            timer.cancelPendingActions();
            if (settings.isEngagementTimerEnabled()) {
                SessionController trackerController = screenTracker.controller;
                trackerController.startSession();
                screenTracker.timer.cancel();
                screenTracker.startTime = j;
                screenTracker.lastTime = j;
            }
        }
        SessionLifecycle lifecycle = controller.lifecycleListener;
        lifecycle.owner.startSession();
        WalletCallbackAdapter owner = lifecycle.owner;
        if (((MeasurementConfig) owner.holder).isCollectionEnabled()) {
            MeasurementConfig ownerConfig = (MeasurementConfig) owner.holder;
            if (!ownerConfig.settings.isEnabled(null, LocalStorage.unifiedResumeEnabled)) {
                owner.getHandlerSettings().paused.set(false);
            }
            ownerConfig.clock.getClass();
            // The wall clock in milliseconds is passed with false as the second argument; the
            // getClass call above throws NullPointerException if the config has no clock.
            lifecycle.updateSession(System.currentTimeMillis(), false);
        }
    }
}
