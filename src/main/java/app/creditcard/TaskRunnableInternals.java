package app.creditcard;

import android.os.Bundle;

import app.measurement.AnalyticsEvents;
import app.measurement.ConfigKey;
import app.measurement.MeasurementConfig;
import app.measurement.ScreenTimeoutTask;
import app.measurement.ScreenTracker;
import app.measurement.SessionController;
import app.util.CallbackBinder;

/**
 * The branch of TaskRunnable that none of the app's callers use (copied measurement SDK internals: the app going to
 * the background, started only by app.measurement.ScreenTimeoutTask); kept verbatim, stays out of the build.
 */
public final class TaskRunnableInternals implements Runnable {

    public final Object payload;
    public final int kind;

    public TaskRunnableInternals(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // Any kind other than 0, 1 or 2 is treated as the app going to the background.
                ScreenTimeoutTask task = (ScreenTimeoutTask) this.payload;
                CallbackBinder listenerCaller = task.timer;
                ((SessionController) listenerCaller.secondary).onEnterBackground();
                SessionController controller = (SessionController) listenerCaller.secondary;
                controller.getLogger().info.log("Application going to the background");
                MeasurementConfig configVar = (MeasurementConfig) controller.config;
                if (configVar.flags.getBoolean(null, ConfigKey.ANALYTICS_ENABLED)) {
                    controller.getSessionState().flag.set(true);
                }
                Bundle params = new Bundle();
                if (!configVar.flags.isDisabled()) {
                    long timestamp = task.end;
                    ScreenTracker eventListener = controller.screenTracker;
                    eventListener.timer.cancel();
                    boolean isEnabled = configVar.flags.getBoolean(null, ConfigKey.ENGAGEMENT_TIMING);
                    if (isEnabled) {
                        // Engagement time since the last mark. For example, lastTime 1000 and end
                        // 4500 log _et 3500, and lastTime becomes 4500.
                        long elapsed = timestamp - eventListener.lastTime;
                        eventListener.lastTime = timestamp;
                        params.putLong("_et", elapsed);
                        AnalyticsEvents.logEvent(controller.getParams().buildParams(true), params, true);
                    }
                    eventListener.recordEngagement(timestamp, false, isEnabled);
                }
                // Logged even when measurement flags are disabled, in which case params is empty.
                controller.getEventLogger().logScreenEvent(task.start, params, "auto", "_ab");
        }
    }
}
